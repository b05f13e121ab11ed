/*
 * Holds the offered security questions and the given answers, and finds the question each of the
 * first two answers refers to by matching the answer's question_id to a question id.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlSecurityQuestionInfo(
        @SerializedName("questions")
        val securityQuestions: Optional<List<MdlSecurityQuestion>> = Optional.absent(),
        @SerializedName("answers")
        val securityAnswers: Optional<List<MdlSecurityAnswer>> = Optional.absent()
) {

    fun getFirstAnsweredQuestion(): MdlSecurityQuestion? {
        return getFirstQuestionAnswer().let { answer ->
            securityQuestions.orNull().orEmpty().filter {
                // No answer, or an answer with no question_id, compares against null and matches
                // nothing, so the result is null.
                it.id.isPresent() && it.id.get() == answer?.questionId?.orNull()
            }.firstOrNull()
        }
    }

    fun getSecondAnsweredQuestion(): MdlSecurityQuestion? {
        return getSecondQuestionAnswer().let { answer ->
            securityQuestions.orNull().orEmpty().filter {
                it.id.isPresent() && it.id.get() == answer?.questionId?.orNull()
            }.firstOrNull()
        }
    }

    fun getFirstQuestionAnswer(): MdlSecurityAnswer? {
        return securityAnswers.orNull().orEmpty().firstOrNull()
    }

    fun getSecondQuestionAnswer(): MdlSecurityAnswer? {
        // Index 1 is the second answer; a list shorter than two gives null.
        return securityAnswers.orNull().orEmpty().getOrNull(1)
    }

    companion object {
        @JvmStatic
        fun builder(): MdlSecurityQuestionInfoBuilder = MdlSecurityQuestionInfoBuilder()
    }
}
