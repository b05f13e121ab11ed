/*
 * Retrofit endpoints for a patient's family health condition history on one shared path: GET reads
 * it and PUT replaces it. The same request type serves as the PUT body and as the reply of both
 * calls.
 */
package com.raldafen.services.patient.familyhealthconditionhistory

import com.raldafen.models.api.MdlPatientFamilyHealthConditionHistoryRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface PatientFamilyHealthConditionHistoryApi {
    companion object {
        const val ENDPOINT = "api/v1/patients/{patient_id}/family_health_conditions_history"
    }

    @GET(ENDPOINT)
    fun get(@Path("patient_id") pPatientId: Int): Single<MdlPatientFamilyHealthConditionHistoryRequest>

    @PUT(ENDPOINT)
    fun update(@Path("patient_id") pPatientId: Int, @Body pRequest: MdlPatientFamilyHealthConditionHistoryRequest): Single<MdlPatientFamilyHealthConditionHistoryRequest>
}
