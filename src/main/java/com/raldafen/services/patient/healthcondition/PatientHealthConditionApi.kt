/*
 * Retrofit endpoints for a patient's health history on one shared path: GET reads it and PUT sends
 * an update. Both reply with the same response type, so one mapping can serve reads and writes.
 */
package com.raldafen.services.patient.healthcondition

import com.raldafen.models.api.MdlGetHealthConditionResponse
import com.raldafen.models.api.MdlUpdateHealthHistoryRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface PatientHealthConditionApi {
    companion object {
        const val ENDPOINT = "api/v1/patients/{patient_id}/health_history"
    }

    @GET(ENDPOINT)
    fun get(@Path("patient_id") pPatientId: Int): Single<MdlGetHealthConditionResponse>

    @PUT(ENDPOINT)
    fun update(@Path("patient_id") pPatientId: Int, @Body pRequest: MdlUpdateHealthHistoryRequest): Single<MdlGetHealthConditionResponse>
}
