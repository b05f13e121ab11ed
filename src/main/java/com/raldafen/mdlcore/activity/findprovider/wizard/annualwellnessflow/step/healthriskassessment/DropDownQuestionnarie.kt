package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment

import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.adapter.FwfSpinnerGroupAdapter

/**
 * A questionnaire section answered with one spinner per question.
 */
interface DropDownQuestionnarie {
    val title: String
    val dropDownQuestions: List<FwfSpinnerGroupAdapter.SpinnerOption>
}
