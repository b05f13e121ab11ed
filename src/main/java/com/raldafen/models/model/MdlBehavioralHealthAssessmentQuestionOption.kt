/*
 * Holds one answer option, its value and text from the JSON "value" and "text" keys, each a Guava
 * Optional defaulting to absent.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlBehavioralHealthAssessmentQuestionOption(
        @SerializedName(value = "value")
        val value: Optional<String> = Optional.absent(),
        @SerializedName(value = "text")
        val text: Optional<String> = Optional.absent()
) {
    companion object {
        @JvmStatic
        fun builder() = MdlBehavioralHealthAssessmentQuestionOptionBuilder()
    }
}
