/*
 * Immutable question text, list of answer options and prompt, each a Guava Optional that is absent
 * by default; builder() starts a MdlSurveyQuestionBuilder.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlSurveyQuestion(
    @field:SerializedName("question")
    val question: Optional<String> = Optional.absent(),

    @field:SerializedName("options")
    val options: Optional<List<String>> = Optional.absent(),

    @field:SerializedName("prompt")
    val prompt: Optional<String> = Optional.absent()
) {
    companion object {
        @JvmStatic fun builder() = MdlSurveyQuestionBuilder()
    }
}
