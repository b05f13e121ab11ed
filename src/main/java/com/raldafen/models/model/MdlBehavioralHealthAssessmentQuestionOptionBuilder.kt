/*
 * Builds an answer option: the constructor copies value and text from a given option or an
 * all-absent one, the setters replace them and return the builder for chaining, and build() makes
 * a new option.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlBehavioralHealthAssessmentQuestionOptionBuilder(mdlBehavioralHealthAssessmentQuestionOption:
                                                         MdlBehavioralHealthAssessmentQuestionOption =
                                                                 MdlBehavioralHealthAssessmentQuestionOption()) {

    private var value: Optional<String> = mdlBehavioralHealthAssessmentQuestionOption.value
    private var text: Optional<String> = mdlBehavioralHealthAssessmentQuestionOption.text

    fun value(value: String?) = this.apply {
        // A null argument here gives absent.
        this.value = Optional.fromNullable(value)
    }

    fun text(text: String?) = this.apply {
        this.text = Optional.fromNullable(text)
    }

    fun build() = MdlBehavioralHealthAssessmentQuestionOption(value, text)
}
