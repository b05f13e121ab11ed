/*
 * Pairs a question id with an answer; unlike the security answer type, the id here is a string
 * read from the JSON key id.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlSecurityQuestionAnswer(
        @SerializedName("id")
        val questionId: Optional<String> = Optional.absent(),
        @SerializedName("answer")
        val answer: Optional<String> = Optional.absent()
) {
    companion object {
        @JvmStatic
        fun builder(): MdlSecurityQuestionAnswerBuilder = MdlSecurityQuestionAnswerBuilder()
    }
}
