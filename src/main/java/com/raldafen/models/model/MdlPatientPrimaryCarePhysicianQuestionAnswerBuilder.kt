package com.raldafen.models.model

import com.raldafen.models.enumz.MdlPatientPrimaryCarePhysicianQuestionName

class MdlPatientPrimaryCarePhysicianQuestionAnswerBuilder(
    private var question : MdlPatientPrimaryCarePhysicianQuestionName? = null,
    private var value : Boolean? = null
) {
    /**
     * This copies both fields from an existing answer, so editing starts from its current question
     * and value.
     */
    constructor(mdlPatientPrimaryCarePhysicianQuestionAnswer: MdlPatientPrimaryCarePhysicianQuestionAnswer) : this(
        mdlPatientPrimaryCarePhysicianQuestionAnswer.question,
        mdlPatientPrimaryCarePhysicianQuestionAnswer.value
    )

    /**
     * Sets the [MdlPatientPrimaryCarePhysicianQuestionAnswer] question.
     */
    fun question(question: MdlPatientPrimaryCarePhysicianQuestionName?) = apply {
        this.question = question
    }

    /**
     * Sets the [MdlPatientPrimaryCarePhysicianQuestionAnswer] value.
     */
    fun value(value: Boolean?) = apply {
        // Null is stored as given, with no conversion, so build() keeps a null value.
        this.value = value
    }

    /**
     * Builds the [MdlPatientPrimaryCarePhysicianQuestionAnswer] based on the details provided to this builder.
     *
     * @return [MdlPatientPrimaryCarePhysicianQuestionAnswer] with the provided details
     */
    fun build() = MdlPatientPrimaryCarePhysicianQuestionAnswer (
        question,
        value
    )
}
