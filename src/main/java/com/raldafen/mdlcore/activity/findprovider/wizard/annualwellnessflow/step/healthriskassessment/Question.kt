/*
 * Describes one spinner question for FwfSpinnerGroupAdapter: the key, text and possibleAnswers
 * members simply return the constructor values.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment

import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.adapter.FwfSpinnerGroupAdapter

/**
 * possibleAnswerList is a var, so possibleAnswers returns whatever list was last assigned.
 */
data class Question(
    val getKeyValue: String,
    val getTextString: String,
    var possibleAnswerList: List<FwfSpinnerGroupAdapter.DropDownAnswer>
) : FwfSpinnerGroupAdapter.SpinnerOption {
    override val key: String
        get() = getKeyValue

    override val text: String
        get() = getTextString

    override val possibleAnswers: List<FwfSpinnerGroupAdapter.DropDownAnswer>
        get() = possibleAnswerList

    companion object {
        @JvmStatic
        fun builder() = QuestionBuilder()
    }
}
