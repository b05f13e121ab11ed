/*
 * Collects fields for a security answer and builds an immutable one; passing an existing answer to
 * the constructor lets a caller change only some of its fields.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlSecurityAnswerBuilder(mdlSecurityAnswer: MdlSecurityAnswer = MdlSecurityAnswer()) {

    private var questionId: Optional<Int> = mdlSecurityAnswer.questionId
    private var answer: Optional<String> = mdlSecurityAnswer.answer

    fun questionId(questionId: Int?): MdlSecurityAnswerBuilder {
        // A null argument clears the field back to absent rather than keeping the earlier value.
        this.questionId = Optional.fromNullable(questionId)
        return this
    }

    fun answer(answer: String?): MdlSecurityAnswerBuilder {
        this.answer = Optional.fromNullable(answer)
        return this
    }

    fun build(): MdlSecurityAnswer = MdlSecurityAnswer(
            questionId = questionId,
            answer = answer
    )
}
