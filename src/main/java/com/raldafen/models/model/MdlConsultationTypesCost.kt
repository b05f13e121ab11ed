/*
 * Describes a cost per consultation type as an immutable value. Each type is an optional string
 * under its own snake_case JSON key and stays absent unless supplied.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

/**
 * Costs are kept as strings, so nothing here parses or validates them as numbers. An instance made
 * with no arguments has all seven entries absent.
 */
data class MdlConsultationTypesCost(
        @SerializedName(
                value = "general_health_child")
        val generalHealthChild: Optional<String> = Optional.absent(),
        @SerializedName(
                value = "general_health_adult")
        val generalHealthAdult: Optional<String> = Optional.absent(),
        @SerializedName(
                value = "psychologist")
        val psychologist: Optional<String> = Optional.absent(),
        @SerializedName(
                value = "smoking_cessation")
        val smokingCessation: Optional<String> = Optional.absent(),
        @SerializedName(
                value = "psychiatrist")
        val psychiatrist: Optional<String> = Optional.absent(),
        @SerializedName(
                value = "psychiatrist_recurrent")
        val psychiatristRecurrent: Optional<String> = Optional.absent(),
        @SerializedName(
                value = "dermatologist")
        val dermatologist: Optional<String> = Optional.absent()) {

    companion object {

        /**
         * Returns a new builder on every call.
         */
        @JvmStatic fun builder(): MdlConsultationTypesCostBuilder {
            return MdlConsultationTypesCostBuilder()
        }
    }
}
