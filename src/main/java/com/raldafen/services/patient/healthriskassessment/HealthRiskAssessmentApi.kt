/*
 * Retrofit endpoints for a patient's health risk assessment: GET fetches the questionnaire and PUT
 * submits answers. The PUT replies with the same type it sends, which lets the service pull the
 * answers out of the reply.
 */
package com.raldafen.services.patient.healthriskassessment

import com.raldafen.models.api.MdlGetHealthRiskAssessemntQuestionnaireResponse
import com.raldafen.models.api.MdlPutHealthRiskAssessmentQuestionnaireAnswerRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface HealthRiskAssessmentApi {
    companion object {
        const val ENDPOINT = "api/v1/patients/{patient_id}/health_risk_assessment"
    }

    @GET(ENDPOINT)
    fun get(@Path("patient_id") pPatientId: Int): Single<MdlGetHealthRiskAssessemntQuestionnaireResponse>

    @PUT(ENDPOINT)
    fun put(@Path("patient_id") pPatientId: Int,
            @Body pRequest: MdlPutHealthRiskAssessmentQuestionnaireAnswerRequest): Single<MdlPutHealthRiskAssessmentQuestionnaireAnswerRequest>
}
