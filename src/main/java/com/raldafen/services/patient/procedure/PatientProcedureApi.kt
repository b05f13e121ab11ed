/*
 * Retrofit description of a patient's surgery records, used as procedures. It lists them, posts a
 * new one, and deletes one by id.
 */
package com.raldafen.services.patient.procedure

import com.raldafen.models.api.MdlAddPatientProcedureRequest
import com.raldafen.models.model.MdlPatientProcedure
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PatientProcedureApi {
    companion object {
        const val ENDPOINT = "api/v1/patients/{patient_id}/surgeries"
    }

    /**
     * The list arrives directly as the body, with no wrapper object to unwrap.
     */
    @GET(ENDPOINT)
    fun get(@Path("patient_id") pPatientId: Int): Single<List<MdlPatientProcedure>>

    /**
     * Returns a Completable, so the created record and its id are not returned.
     */
    @POST(ENDPOINT)
    fun add(@Path("patient_id") pPatientId: Int, @Body pRequest: MdlAddPatientProcedureRequest): Completable

    /**
     * The procedure id is appended to the patient's surgeries path.
     */
    @DELETE("$ENDPOINT/{id}")
    fun delete(@Path("patient_id") pPatientId: Int, @Path("id") pProcedureId: Int): Completable
}
