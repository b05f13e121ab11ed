/*
 * Builds a security question through chained setters, and build copies the current fields into a
 * new question.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlSecurityQuestionBuilder(mdlSecurityQuestion: MdlSecurityQuestion = MdlSecurityQuestion()) {

    private var id: Optional<Int> = mdlSecurityQuestion.id
    private var question: Optional<String> = mdlSecurityQuestion.question

    fun id(id: Int?): MdlSecurityQuestionBuilder {
        // A null id becomes absent, so both type checks on the built question return false.
        this.id = Optional.fromNullable(id)
        return this
    }

    fun question(question: String?): MdlSecurityQuestionBuilder {
        this.question = Optional.fromNullable(question)
        return this
    }

    fun build(): MdlSecurityQuestion = MdlSecurityQuestion(
            id = id,
            question = question
    )
}
