/*
 * get passes straight through, and put keeps only the answers from the reply.
 */
package com.raldafen.services.patient.healthriskassessment

import com.raldafen.models.api.MdlGetHealthRiskAssessemntQuestionnaireResponse
import com.raldafen.models.api.MdlPutHealthRiskAssessmentQuestionnaireAnswerRequest
import com.raldafen.models.api.MdlPutHealthRiskAssessmentQuestionnaireHra
import io.reactivex.Maybe
import io.reactivex.Single

class HealthRiskAssessmentServiceImpl(private val api: HealthRiskAssessmentApi) : HealthRiskAssessmentService {

    override fun get(pPatientId: Int): Single<MdlGetHealthRiskAssessemntQuestionnaireResponse> = api.get(pPatientId)

    /**
     * Maps the reply to its answers, then toMaybe wraps the Single. The resulting Maybe emits a
     * value or an error and never completes empty.
     */
    override fun put(pPatientId: Int, pRequest: MdlPutHealthRiskAssessmentQuestionnaireAnswerRequest): Maybe<MdlPutHealthRiskAssessmentQuestionnaireHra> =
            api.put(pPatientId, pRequest).map { it.answers }.toMaybe()
}
