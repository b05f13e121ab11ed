/*
 * Holds one security answer read from JSON as question_id and answer; either field stays absent
 * when the key is missing.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlSecurityAnswer(
        @SerializedName("question_id")
        val questionId: Optional<Int> = Optional.absent(),
        @SerializedName("answer")
        val answer: Optional<String> = Optional.absent()
) {
    companion object {
        /**
         * Starts a builder with both fields absent.
         */
        @JvmStatic
        fun builder(): MdlSecurityAnswerBuilder = MdlSecurityAnswerBuilder()
    }
}
