/*
 * Holds an optional behavioral history question payload, read or written under the
 * "behavioral_history_questions" key, and hands out a builder for putting one together.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlBehavioralHistoryQuestion

data class MdlBehavioralHistoryQuestionResponse constructor(
        @SerializedName("behavioral_history_questions")
        val behavioralHistoryQuestions: Optional<MdlBehavioralHistoryQuestion> = Optional.absent<MdlBehavioralHistoryQuestion>()
) {

    companion object {

        /**
         * The builder starts from a default response, so the field stays absent unless a setter
         * fills it.
         */
        @JvmStatic
        fun builder(): MdlBehavioralHistoryQuestionResponseBuilder {
            return MdlBehavioralHistoryQuestionResponseBuilder()
        }
    }

}
