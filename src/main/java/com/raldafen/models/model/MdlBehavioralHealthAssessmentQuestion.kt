/*
 * Holds one question of an assessment, with its id, text and answer options, each a Guava Optional
 * defaulting to absent for Gson mapping; builder() starts a fresh builder.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

import java.util.List

data class MdlBehavioralHealthAssessmentQuestion(
        @SerializedName(value = "id")
        val id: Optional<String> = Optional.absent(),
        @SerializedName(value = "text")
        val name: Optional<String> = Optional.absent(),
        @SerializedName(value = "options")
        val options: Optional<List<MdlBehavioralHealthAssessmentQuestionOption>> = Optional.absent()
) {
    companion object {
        @JvmStatic
        fun builder() = MdlBehavioralHealthAssessmentQuestionBuilder()
    }
}
