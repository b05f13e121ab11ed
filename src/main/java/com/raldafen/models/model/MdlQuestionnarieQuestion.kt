/*
 * A questionnaire question mapped by Gson from the JSON keys key, text, type, input_text and
 * answers, with each field absent by default rather than null.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlQuestionnarieQuestion(
        @SerializedName("key") val key: Optional<String> = Optional.absent(),
        @SerializedName("text") val writtenQuestion: Optional<String> = Optional.absent(),
        @SerializedName("type") val type: Optional<String> = Optional.absent(),
        @SerializedName("input_text") val inputText: Optional<String> = Optional.absent(),
        @SerializedName("answers") val answers: Optional<List<MdlQuestionnairePossibleAnswer>> = Optional.absent()
)
