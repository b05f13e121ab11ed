/*
 * Models the question section of a behavioral health history as seven optional strings. Each is
 * absent by default and mapped by Gson to its own snake_case key; for example,
 * "behavioral_mconditions" fills questionBehavioralMedicalConditions. The only way to get a
 * builder is the static builder(), because there is no toBuilder().
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

/**
 * Model for "question" section of behavioral health history
 */

data class MdlBehavioralHistoryQuestion(
    @SerializedName("behavioral_health_reasons")
    val questionBehavioralHealthReasons: Optional<String> = Optional.absent(),

    @SerializedName("behavioral_health_description")
    val questionBehavioralHealthDescription: Optional<String> = Optional.absent(),

    @SerializedName("behavioral_mconditions")
    val questionBehavioralMedicalConditions: Optional<String> = Optional.absent(),

    @SerializedName("hospitalized")
    val questionHospitalized: Optional<String> = Optional.absent(),

    @SerializedName("behavioral_family_history")
    val questionBehavioralFamilyHistory: Optional<String> = Optional.absent(),

    @SerializedName("family_hospitalized")
    val questionFamilyHospitalized: Optional<String> = Optional.absent(),

    @SerializedName("counseling_preference")
    val questionCounselingPreference: Optional<String> = Optional.absent()
) {
    /**
     * builder() calls the no-argument constructor of MdlBehavioralHistoryQuestionBuilder, so no
     * field values are passed in from an existing question.
     */
    companion object {
        @JvmStatic
        fun builder(): MdlBehavioralHistoryQuestionBuilder {
            return MdlBehavioralHistoryQuestionBuilder()
        }
    }
}
