/*
 * A fluent builder that collects the answers map and produces the request. It can start empty or
 * copy the answers of an existing request.
 */
package com.raldafen.models.api

class MdlPutHealthRiskAssessmentQuestionnaireHraBuilder(private var answers: Map<String, List<String>>? = null) {

    constructor(mdlPutHealthRiskAssessmentQuestionnaireHra: MdlPutHealthRiskAssessmentQuestionnaireHra) :
            this(mdlPutHealthRiskAssessmentQuestionnaireHra.answers)

    fun answers(answers: Map<String, List<String>>): MdlPutHealthRiskAssessmentQuestionnaireHraBuilder {
        this.answers = answers
        return this
    }

    /**
     * Throws IllegalArgumentException when answers was never set or copied from an existing
     * request, because the request's answers field cannot be null.
     */
    fun build(): MdlPutHealthRiskAssessmentQuestionnaireHra {
        return MdlPutHealthRiskAssessmentQuestionnaireHra(
                answers ?: throw IllegalArgumentException("answers is mandatory!!!"))
    }
}
