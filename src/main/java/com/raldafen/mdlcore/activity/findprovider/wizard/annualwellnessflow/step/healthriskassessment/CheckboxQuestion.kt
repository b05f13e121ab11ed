package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment

import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.adapter.FwfCheckboxGroupAdapter

/**
 * A questionnaire section answered with checkboxes: one question, its options, and the key of an
 * optional free-text answer.
 */
interface CheckboxQuestion {
    val title: String
    val key: String
    val inputText: String
    val checkboxOptions: List<FwfCheckboxGroupAdapter.CheckBoxOption>
}
