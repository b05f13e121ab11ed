/*
 * Builds an Answer through chained setters or from a copy of an existing one, and refuses to build
 * unless both values were set.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment

class AnswerBuilder(
    private var answer: String? = null,
    private var selected: Boolean? = null
) {

    constructor(answer: Answer): this(
        answer = answer.answer,
        selected = answer.selected
    )

    fun answer(answer: String): AnswerBuilder = apply { this.answer = answer }

    fun selected(selected: Boolean): AnswerBuilder = apply { this.selected = selected }

    /**
     * A missing answer is reported before a missing selected flag.
     */
    fun build() =
        Answer(
            answer = answer ?: throw IllegalArgumentException("answer is mandatory!!!"),
            selected = selected ?: throw IllegalArgumentException("selected is mandatory!!!")
        )
}
