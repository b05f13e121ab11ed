/*
 * Builds a Question through chained setters, each returning the same builder, or starts from an
 * existing Question through the copy constructor. All three fields are mandatory: build throws
 * IllegalArgumentException for the first one still null.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment

import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.adapter.FwfSpinnerGroupAdapter

class QuestionBuilder(
    private var getKeyValue: String? = null,
    private var getTextString: String? = null,
    private var possibleAnswerList: List<FwfSpinnerGroupAdapter.DropDownAnswer>? = null
) {

    /**
     * Copies the reference to the answer list, not its elements, so the builder and the source
     * question share one list object.
     */
    constructor(question: Question): this(
        getKeyValue = question.getKeyValue,
        getTextString = question.getTextString,
        possibleAnswerList = question.possibleAnswerList
    )

    fun getKeyValue(getKeyValue: String): QuestionBuilder = apply { this.getKeyValue = getKeyValue }

    fun getTextString(getTextString: String): QuestionBuilder = apply { this.getTextString = getTextString }

    fun possibleAnswerList(possibleAnswerList: List<FwfSpinnerGroupAdapter.DropDownAnswer>): QuestionBuilder = apply { this.possibleAnswerList = possibleAnswerList }

    /**
     * The checks run in order: key, then text, then answer list. An empty list passes.
     */
    fun build() = Question(
        getKeyValue = getKeyValue ?: throw  IllegalArgumentException("getKeyValue is mandatory!!!"),
        getTextString = getTextString ?: throw  IllegalArgumentException("getTextString is mandatory!!!"),
        possibleAnswerList =  possibleAnswerList?:throw  IllegalArgumentException("possibleAnswerList is mandatory!!!"),
    )
}
