/*
 * Builds the answer request, starting empty or from an existing request's answers; answers must be
 * set before build.
 */
package com.raldafen.models.api

class MdlPutHealthRiskAssessmentQuestionnaireAnswerRequestBuilder @JvmOverloads constructor(private var answers: MdlPutHealthRiskAssessmentQuestionnaireHra? = null) {
    constructor(mdlPutHealthRiskAssessmentQuestionnaireAnswerRequest: MdlPutHealthRiskAssessmentQuestionnaireAnswerRequest) : this(mdlPutHealthRiskAssessmentQuestionnaireAnswerRequest.answers)

    fun answers(answers: MdlPutHealthRiskAssessmentQuestionnaireHra): MdlPutHealthRiskAssessmentQuestionnaireAnswerRequestBuilder {
        this.answers = answers
        return this
    }

    fun build(): MdlPutHealthRiskAssessmentQuestionnaireAnswerRequest {
        // Missing answers fail here with IllegalArgumentException rather than at construction.
        return MdlPutHealthRiskAssessmentQuestionnaireAnswerRequest(answers ?: throw IllegalArgumentException("answers is mandatory!!!"))
    }
}
