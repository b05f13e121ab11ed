/*
 * Retrofit endpoints for a patient's behavioral history on one shared path: GET reads it and PUT
 * sends a change request. Both calls reply with the same wrapper type.
 */
package com.raldafen.services.patient.behavioralhistory

import com.raldafen.models.api.MdlPatientBehavioralHistoryChangeRequest
import com.raldafen.models.api.MdlPatientBehavioralHistoryRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface PatientBehavioralHistoryApi {
    companion object {
        /**
         * Used by both annotations, so changing it moves the read and the write together.
         */
        const val ENDPOINT = "api/v1/patients/{patient_id}/behavioral_history"
    }

    @GET(ENDPOINT)
    fun get(@Path("patient_id") pPatientId: Int): Single<MdlPatientBehavioralHistoryRequest>

    @PUT(ENDPOINT)
    fun add(@Path("patient_id") pPatientId: Int, @Body pRequest: MdlPatientBehavioralHistoryChangeRequest): Single<MdlPatientBehavioralHistoryRequest>
}
