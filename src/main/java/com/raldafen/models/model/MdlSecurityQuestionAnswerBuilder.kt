/*
 * Builds a string-keyed question answer in steps, starting from either an all-absent value or a
 * copy of an existing one whose fields are then overwritten one at a time.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlSecurityQuestionAnswerBuilder(
        mdlSecurityQuestionAnswer: MdlSecurityQuestionAnswer = MdlSecurityQuestionAnswer()
) {

    private var questionId: Optional<String> = mdlSecurityQuestionAnswer.questionId
    private var answer: Optional<String> = mdlSecurityQuestionAnswer.answer

    fun questionId(questionId: String?): MdlSecurityQuestionAnswerBuilder {
        // Passing null resets the id to absent.
        this.questionId = Optional.fromNullable(questionId)
        return this
    }

    fun answer(answer: String?): MdlSecurityQuestionAnswerBuilder {
        this.answer = Optional.fromNullable(answer)
        return this
    }

    fun build(): MdlSecurityQuestionAnswer = MdlSecurityQuestionAnswer(
            questionId = questionId,
            answer = answer
    )
}
