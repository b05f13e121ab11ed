/*
 * Holds one checkbox option for FwfCheckboxGroupAdapter: its text, a mutable selection flag,
 * optional extra text, and whether extra input is required.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment

import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.adapter.FwfCheckboxGroupAdapter

data class CheckBoxAnswer(
    val answer: String,
    var selected: Boolean,
    val selectedOtherText: String?,
    val isInputValueRequired: Boolean?
) : FwfCheckboxGroupAdapter.CheckBoxOption {

    override fun getValue(): String {
        return answer
    }

    override fun getIsSelected(): Boolean {
        return selected
    }

    /**
     * Mutating selected changes equals and hashCode.
     */
    override fun setIsSelected(isSelected: Boolean) {
        selected = isSelected
    }

    override fun getOtherText(): String? {
        return selectedOtherText
    }

    /**
     * Null counts as not required, so the adapter always gets a plain Boolean.
     */
    override fun getIsInputValueRequired(): Boolean {
        return isInputValueRequired ?: false
    }

    companion object {
        @JvmStatic
        fun builder() = CheckBoxAnswerBuilder()
    }


}
