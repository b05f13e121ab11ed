/*
 * Collects the four fields of a RiskAssessmentQuestionnaireSectionCheckboxStyle one setter call at
 * a time and assembles the object in build(). Each setter stores its argument and returns the same
 * builder, so calls can be chained. Calls may come in any order, and a repeated call overwrites
 * the earlier value. The secondary constructor copies an existing instance, so a caller can change
 * one field and build again.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment

import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.adapter.FwfCheckboxGroupAdapter

class RiskAssessmentQuestionnaireSectionCheckboxStyleBuilder(
    private var sectionTitle: String? = null,
    private var keyValue: String? = null,
    private var inputKeyString: String? = null,
    private var checkboxOptionList: List<FwfCheckboxGroupAdapter.CheckBoxOption>? = null
) {
    constructor(riskAssessmentQuestionnaireSectionCheckboxStyle: RiskAssessmentQuestionnaireSectionCheckboxStyle) : this(
        riskAssessmentQuestionnaireSectionCheckboxStyle.sectionTitle,
        riskAssessmentQuestionnaireSectionCheckboxStyle.keyValue,
        riskAssessmentQuestionnaireSectionCheckboxStyle.inputKeyString,
        riskAssessmentQuestionnaireSectionCheckboxStyle.checkboxOptionList
    )

    fun sectionTitle(sectionTitle: String): RiskAssessmentQuestionnaireSectionCheckboxStyleBuilder {
        this.sectionTitle = sectionTitle
        return this
    }

    fun keyValue(keyValue: String): RiskAssessmentQuestionnaireSectionCheckboxStyleBuilder {
        this.keyValue = keyValue
        return this
    }

    fun inputKeyString(inputKeyString: String): RiskAssessmentQuestionnaireSectionCheckboxStyleBuilder {
        this.inputKeyString = inputKeyString
        return this
    }

    fun checkboxOptionList(checkboxOptionList: List<FwfCheckboxGroupAdapter.CheckBoxOption>): RiskAssessmentQuestionnaireSectionCheckboxStyleBuilder {
        this.checkboxOptionList = checkboxOptionList
        return this
    }

    /**
     * Fields are checked in constructor order, so if both sectionTitle and keyValue are unset, the
     * exception names only sectionTitle. Nothing is reset afterwards, so calling build() again
     * gives an equal instance.
     */
    fun build(): RiskAssessmentQuestionnaireSectionCheckboxStyle {
        return RiskAssessmentQuestionnaireSectionCheckboxStyle(
            sectionTitle ?: throw IllegalArgumentException("sectionTitle is mandatory!!!"),
            keyValue ?: throw IllegalArgumentException("keyValue is mandatory!!!"),
            inputKeyString ?: throw IllegalArgumentException("inputKeyString is mandatory!!!"),
            checkboxOptionList ?: throw IllegalArgumentException("checkboxOptionList is mandatory!!!")
        )
    }
}
