package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.MdlPatientPrimaryCarePhysicianQuestionName

/**
 * The default argument seeds every field as absent. Passing an instance copies its Optionals as
 * they are.
 */
class MdlPatientPrimaryCarePhysicianQuestionBuilder(mdlPatientPrimaryCarePhysicianQuestion: MdlPatientPrimaryCarePhysicianQuestion = MdlPatientPrimaryCarePhysicianQuestion()) {

    //Fields
    private var question: Optional<MdlPatientPrimaryCarePhysicianQuestionName> = mdlPatientPrimaryCarePhysicianQuestion.question
    private var value : Optional<Boolean?> = mdlPatientPrimaryCarePhysicianQuestion.value

    /**
     * Sets the [MdlPatientPrimaryCarePhysicianQuestion] question.
     */
    fun question(question: MdlPatientPrimaryCarePhysicianQuestionName?) = apply {
        // fromNullable maps null to absent, so passing null clears the question instead of raising
        // an error.
        this.question = Optional.fromNullable(question)
    }

    /**
     * Sets the [MdlPatientPrimaryCarePhysicianQuestion] value.
     */
    fun value(value: Boolean?) = apply {
        // Likewise, null becomes absent here, so a present value is never null when built through
        // this setter.
        this.value = Optional.fromNullable(value)
    }

    /**
     * Builds the [MdlPatientPrimaryCarePhysicianQuestion] based on the details provided to this builder.
     *
     * @return [MdlPatientPrimaryCarePhysicianQuestion] with the provided details
     */
    fun build() = MdlPatientPrimaryCarePhysicianQuestion(question, value)
}
