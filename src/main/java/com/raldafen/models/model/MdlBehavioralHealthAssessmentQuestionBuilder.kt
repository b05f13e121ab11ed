/*
 * Builds a question: the constructor seeds id, name and options from a given question or an
 * all-absent one, each setter wraps its nullable argument with Optional.fromNullable and returns
 * the builder, and build() makes a new question from the current values.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

import java.util.List

class MdlBehavioralHealthAssessmentQuestionBuilder(mdlBehavioralHealthAssessmentQuestion:
                                                   MdlBehavioralHealthAssessmentQuestion =
                                                           MdlBehavioralHealthAssessmentQuestion()) {

    private var id: Optional<String> = mdlBehavioralHealthAssessmentQuestion.id
    private var name: Optional<String> = mdlBehavioralHealthAssessmentQuestion.name
    private var options: Optional<List<MdlBehavioralHealthAssessmentQuestionOption>> = mdlBehavioralHealthAssessmentQuestion.options

    fun id(id: String?) = this.apply {
        this.id = Optional.fromNullable(id)
    }

    fun name(name: String?) = this.apply {
        this.name = Optional.fromNullable(name)
    }

    fun options(options: List<MdlBehavioralHealthAssessmentQuestionOption>?) = this.apply {
        // Passing null sets options to absent; an empty list stays present.
        this.options = Optional.fromNullable(options)
    }

    fun build() = MdlBehavioralHealthAssessmentQuestion(id, name, options)
}
