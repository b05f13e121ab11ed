/*
 * Builds an assessment step by step. The constructor copies each field of a given assessment, or
 * of an all-absent one by default, into mutable slots. The setters replace one slot each and
 * return the builder for chaining. build() makes a new immutable assessment from the current
 * slots, so the builder can be changed and built again.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

import java.util.List

class MdlBehavioralHealthAssessmentBuilder(mdlBehavioralHealthAssessment: MdlBehavioralHealthAssessment =
                                                   MdlBehavioralHealthAssessment()) {

    private var id: Optional<String> = mdlBehavioralHealthAssessment.id
    private var name: Optional<String> = mdlBehavioralHealthAssessment.name
    private var description: Optional<String> = mdlBehavioralHealthAssessment.description
    private var instructions: Optional<String> = mdlBehavioralHealthAssessment.instructions
    private var questions: Optional<List<MdlBehavioralHealthAssessmentQuestion>> = mdlBehavioralHealthAssessment.questions

    fun id(id: String?) = this.apply {
        // A null argument clears the field to absent rather than keeping its earlier value.
        this.id = Optional.fromNullable(id)
    }

    fun name(name: String?) = this.apply {
        this.name = Optional.fromNullable(name)
    }

    fun description(description: String?) = this.apply {
        this.description = Optional.fromNullable(description)
    }

    fun instructions(instructions: String?) = this.apply {
        this.instructions = Optional.fromNullable(instructions)
    }

    fun questions(questions: List<MdlBehavioralHealthAssessmentQuestion>?) = this.apply {
        this.questions = Optional.fromNullable(questions)
    }

    fun build() = MdlBehavioralHealthAssessment(id, name, description, instructions, questions)
}
