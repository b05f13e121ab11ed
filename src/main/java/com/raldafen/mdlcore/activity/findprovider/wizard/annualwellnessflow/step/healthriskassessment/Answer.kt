/*
 * Holds one dropdown answer's text and its selection flag; the DropDownAnswer members read and
 * write these two fields directly.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment

import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.adapter.FwfSpinnerGroupAdapter

data class Answer(
    val answer: String,
    var selected: Boolean
) : FwfSpinnerGroupAdapter.DropDownAnswer {
    override val value: String
        get() = this.answer

    override fun getIsSelected(): Boolean {
        return this.selected
    }

    /**
     * Mutates selected, which also changes equals and hashCode results.
     */
    override fun setIsSelected(pSelected: Boolean) {
        this.selected = pSelected
    }

    companion object {
        @JvmStatic
        fun builder() = AnswerBuilder()
    }
}
