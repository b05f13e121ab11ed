/*
 * Holds one selectable questionnaire answer, with SerializedName fixing each property's JSON key;
 * any field not passed to the constructor defaults to Optional.absent().
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlQuestionnairePossibleAnswer(
    @SerializedName("value")
    val value: Optional<String> = Optional.absent(),
    @SerializedName("selected")
    val selected: Optional<Boolean> = Optional.absent(),
    @SerializedName("text")
    val text: Optional<String> = Optional.absent(),
    @SerializedName("input")
    val input: Optional<Boolean> = Optional.absent()
)
