/*
 * Retrofit description of a patient's security questions. A GET reads the info and a PUT sends
 * answers, both on one path keyed by patient id.
 */
package com.raldafen.services.patient.securityquestion

import com.raldafen.models.api.MdlSecurityQuestionRequest
import com.raldafen.models.model.MdlSecurityQuestionInfo
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface PatientSecurityQuestionApi {
    companion object {
        const val ENDPOINT = "api/v1/patients/{patient_id}/security_questions"
    }

    @GET(ENDPOINT)
    fun get(@Path("patient_id") pPatientId: Int): Single<MdlSecurityQuestionInfo>

    /**
     * The PUT's reply is parsed as the same request type that was sent.
     */
    @PUT(ENDPOINT)
    fun update(@Path("patient_id") pPatientId: Int, @Body pRequest: MdlSecurityQuestionRequest): Single<MdlSecurityQuestionRequest>
}
