/*
 * Collects the four fields of a CheckBoxAnswer through chained setters, or copies them from an
 * existing one, then creates it in build. Each setter returns the same builder. Only answer and
 * selected are checked; the other two may stay null.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment

class CheckBoxAnswerBuilder(
    private var answer: String? = null,
    private var selected: Boolean? = null,
    private var selectedOtherText: String? = null,
    private var isInputValueRequired: Boolean? = null
) {

    constructor(checkBoxAnswer: CheckBoxAnswer): this(
            answer= checkBoxAnswer.answer,
            selected= checkBoxAnswer.selected,
            selectedOtherText = checkBoxAnswer.selectedOtherText,
            isInputValueRequired = checkBoxAnswer.isInputValueRequired
    )

    fun answer(answer: String): CheckBoxAnswerBuilder = apply { this.answer = answer }

    fun selected(selected: Boolean): CheckBoxAnswerBuilder = apply { this.selected = selected }

    /**
     * Unlike answer and selected, this setter and the next accept null, and build passes null on
     * unchanged.
     */
    fun selectedOtherText(selectedOtherText: String?): CheckBoxAnswerBuilder = apply { this.selectedOtherText = selectedOtherText }

    fun isInputValueRequired(inputValueRequired: Boolean?): CheckBoxAnswerBuilder = apply { this.isInputValueRequired = inputValueRequired }

    /**
     * answer is checked before selected, so when both are missing the message names answer.
     */
    fun build() = CheckBoxAnswer(
        answer= answer ?: throw IllegalArgumentException("answer is mandatory!!!"),
        selected = selected ?: throw IllegalArgumentException("selected is mandatory!!!"),
        selectedOtherText = selectedOtherText,
        isInputValueRequired = isInputValueRequired
    )
}
