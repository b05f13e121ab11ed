/*
 * Retrofit endpoints for a patient's lifestyle conditions on one shared path: GET reads and PUT
 * writes. The same payload type serves as request body and as reply.
 */
package com.raldafen.services.patient.lifestyle

import com.raldafen.models.api.MdlPatientLifestylePayload
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface PatientLifestyleApi {
    companion object {
        const val ENDPOINT = "api/v1/patients/{patient_id}/lifestyle_conditions"
    }

    @GET(ENDPOINT)
    fun get(@Path("patient_id") pPatientId: Int): Single<MdlPatientLifestylePayload>

    @PUT(ENDPOINT)
    fun update(@Path("patient_id") pPatientId: Int, @Body pPayload: MdlPatientLifestylePayload): Single<MdlPatientLifestylePayload>
}
