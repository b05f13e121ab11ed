package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment

import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.adapter.FwfSpinnerGroupAdapter

/**
 * possibleAnswerList is a var, so the answer list can be replaced after construction;
 * getPossibleAnswers returns that same list, not a copy.
 */
data class Question(
    val getKeyValue: String,
    val getTextString: String,
    var possibleAnswerList: List<FwfSpinnerGroupAdapter.DropDownAnswer>
) : FwfSpinnerGroupAdapter.SpinnerOption {
    override fun getKey(): String {
        return getKeyValue
    }

    override fun getText(): String {
        return getTextString
    }

    override fun getPossibleAnswers(): List<FwfSpinnerGroupAdapter.DropDownAnswer> {
        return possibleAnswerList
    }

    companion object {
        @JvmStatic
        fun builder() = QuestionBuilder()
    }
}
