/*
 * Health risk assessment operations: get returns the questionnaire response as is, and put submits
 * an answer request and yields only its answers as a Maybe.
 */
package com.raldafen.services.patient.healthriskassessment

import com.raldafen.models.api.MdlGetHealthRiskAssessemntQuestionnaireResponse
import com.raldafen.models.api.MdlPutHealthRiskAssessmentQuestionnaireAnswerRequest
import com.raldafen.models.api.MdlPutHealthRiskAssessmentQuestionnaireHra
import io.reactivex.Maybe
import io.reactivex.Single

interface HealthRiskAssessmentService {

    fun get(pPatientId: Int): Single<MdlGetHealthRiskAssessemntQuestionnaireResponse>

    fun put(pPatientId: Int, pRequest: MdlPutHealthRiskAssessmentQuestionnaireAnswerRequest): Maybe<MdlPutHealthRiskAssessmentQuestionnaireHra>
}
