/*
 * Retrofit endpoints for a patient's medical conditions: a GET of the list, a POST that creates
 * one, and a DELETE by id appended to the shared path. The create reply reuses the request type,
 * and delete reports only success or failure through Completable.
 */
package com.raldafen.services.patient.medicalcondition

import com.raldafen.models.api.MdlPatientMedicalConditionRequest
import com.raldafen.models.api.MdlPatientMedicalConditionResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PatientMedicalConditionApi {
    companion object {
        const val ENDPOINT = "api/v1/patients/{patient_id}/medical_conditions"
    }

    @GET(ENDPOINT)
    fun get(@Path("patient_id") pPatientId: Int): Single<MdlPatientMedicalConditionResponse>

    @POST(ENDPOINT)
    fun create(@Path("patient_id") pPatientId: Int, @Body pRequest: MdlPatientMedicalConditionRequest): Single<MdlPatientMedicalConditionRequest>

    @DELETE("$ENDPOINT/{id}")
    fun delete(@Path("patient_id") pPatientId: Int, @Path("id") pMedicalConditionId: Int): Completable
}
