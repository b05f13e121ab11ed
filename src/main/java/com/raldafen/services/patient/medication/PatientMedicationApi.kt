/*
 * Retrofit endpoints for a patient's medications: a GET of the list, a POST that adds one, and a
 * DELETE by id appended to the shared path. Add and delete return Completable, so neither gives
 * back a body.
 */
package com.raldafen.services.patient.medication

import com.raldafen.models.api.MdlAddMedicationRequest
import com.raldafen.models.api.MdlGetMedicationsResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PatientMedicationApi {
    companion object {
        const val ENDPOINT = "api/v1/patients/{patient_id}/medications"
    }

    @GET(ENDPOINT)
    fun get(@Path("patient_id") pPatientId: Int): Single<MdlGetMedicationsResponse>

    @POST(ENDPOINT)
    fun add(@Path("patient_id") pPatientId: Int, @Body pRequest: MdlAddMedicationRequest): Completable

    @DELETE("$ENDPOINT/{id}")
    fun delete(@Path("patient_id") pPatientId: Int, @Path("id") pMedicationId: Int): Completable
}
