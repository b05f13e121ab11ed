/*
 * Holds one assessment, with its key, name, description, instructions and question list, for Gson
 * mapping; every field is a Guava Optional that defaults to absent, and builder() starts from an
 * all-absent instance.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

import java.util.List

data class MdlBehavioralHealthAssessment(
        @SerializedName(value = "key")
        val id: Optional<String> = Optional.absent(),
        @SerializedName(value = "name")
        val name: Optional<String> = Optional.absent(),
        @SerializedName(value = "description")
        val description: Optional<String> = Optional.absent(),
        @SerializedName(value = "instructions")
        val instructions: Optional<String> = Optional.absent(),
        @SerializedName(value = "questions")
        val questions: Optional<List<MdlBehavioralHealthAssessmentQuestion>> = Optional.absent()
) {
    companion object {
        @JvmStatic
        fun builder() = MdlBehavioralHealthAssessmentBuilder()
    }
}
