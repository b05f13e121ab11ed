package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.adapter

/**
 * Receives the answer picked in a spinner dialog for the question under [key]; a null answer means
 * nothing was picked.
 */
interface SelectionCallback {
    fun setSelected(key: String, answer: FwfSpinnerGroupAdapter.DropDownAnswer?, spinnerPositionIndex: Int)
}
