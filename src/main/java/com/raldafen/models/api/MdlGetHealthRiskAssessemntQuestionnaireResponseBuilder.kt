/*
 * Builder that starts from an existing questionnaire response, or a default one, and keeps its
 * Optional section list. questionnaireList can replace that list before build creates a new
 * response.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlQuestionnaireSection

class MdlGetHealthRiskAssessemntQuestionnaireResponseBuilder @JvmOverloads constructor(
    response: MdlGetHealthRiskAssessemntQuestionnaireResponse = MdlGetHealthRiskAssessemntQuestionnaireResponse())
{
    private var questionnaireList: Optional<List<MdlQuestionnaireSection>> = response.questionnaireList

    /**
     * A null list becomes an absent Optional, which clears any value copied from the starting
     * response.
     */
    fun questionnaireList(questionnaireList: List<MdlQuestionnaireSection>?): MdlGetHealthRiskAssessemntQuestionnaireResponseBuilder {
        this.questionnaireList = Optional.fromNullable(questionnaireList)
        return this
    }

    fun build(): MdlGetHealthRiskAssessemntQuestionnaireResponse  = MdlGetHealthRiskAssessemntQuestionnaireResponse(questionnaireList)
}
