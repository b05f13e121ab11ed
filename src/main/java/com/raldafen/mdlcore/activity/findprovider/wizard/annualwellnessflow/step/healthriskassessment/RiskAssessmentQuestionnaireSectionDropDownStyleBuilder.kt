/*
 * Collects a section title and a list of spinner options through chained setters and turns them
 * into a RiskAssessmentQuestionnaireSectionDropDownStyle. Each setter stores its value and returns
 * the same builder, so calls can be chained in any order before build.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment

import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.adapter.FwfSpinnerGroupAdapter.SpinnerOption

class RiskAssessmentQuestionnaireSectionDropDownStyleBuilder(
    private var sectionTitle: String? = null,
    private var questions: List<SpinnerOption>? = null
) {

    /**
     * Copies both values from an existing style, so a caller can change one of them and build a
     * new style.
     */
    constructor(riskAssessmentQuestionnaireSectionDropDownStyle: RiskAssessmentQuestionnaireSectionDropDownStyle) : this(
        riskAssessmentQuestionnaireSectionDropDownStyle.sectionTitle,
        riskAssessmentQuestionnaireSectionDropDownStyle.questions
    )

    fun sectionTitle(sectionTitle: String): RiskAssessmentQuestionnaireSectionDropDownStyleBuilder {
        this.sectionTitle = sectionTitle
        return this
    }

    fun questions(questions: List<SpinnerOption>): RiskAssessmentQuestionnaireSectionDropDownStyleBuilder {
        this.questions = questions
        return this
    }

    /**
     * Both values must be set before this call; the title is checked first, so when both are
     * missing the exception names the title.
     */
    fun build(): RiskAssessmentQuestionnaireSectionDropDownStyle {
        if (sectionTitle == null) {
            throw IllegalArgumentException("sectionTitle is mandatory!!!")
        }
        if (questions == null) {
            throw IllegalArgumentException("questions is mandatory!!!")
        }
        return RiskAssessmentQuestionnaireSectionDropDownStyle(sectionTitle!!, questions!!)
    }
}
