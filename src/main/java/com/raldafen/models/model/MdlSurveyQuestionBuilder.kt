/*
 * Chainable builder for MdlSurveyQuestion that starts from a given question's values or from
 * all-absent ones, and copies its three fields into a new instance on build.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlSurveyQuestionBuilder(mdlSurveyQuestion: MdlSurveyQuestion = MdlSurveyQuestion()) {
    private var question = mdlSurveyQuestion.question
    private var options = mdlSurveyQuestion.options
    private var prompt = mdlSurveyQuestion.prompt

    fun question(question: String?): MdlSurveyQuestionBuilder {
        this.question = Optional.fromNullable(question)
        return this
    }

    fun options(options: List<String>?): MdlSurveyQuestionBuilder {
        // The list is wrapped as is, not copied; null gives absent, while an empty list stays
        // present but empty.
        this.options = Optional.fromNullable(options)
        return this
    }

    fun prompt(prompt: String?): MdlSurveyQuestionBuilder {
        this.prompt = Optional.fromNullable(prompt)
        return this
    }

    fun build(): MdlSurveyQuestion {
        return MdlSurveyQuestion(
            question = question,
            options = options,
            prompt = prompt
        )
    }
}
