/*
 * Holds an optional appointment rating, mapped by Gson to the JSON key "rating" and absent by
 * default; the static builder() gives Java callers a fluent way to build one.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlAppointmentRating
import kotlin.jvm.JvmStatic

data class MdlAppointmentRatingRequest(
        @SerializedName("rating")
        val appointmentRating: Optional<MdlAppointmentRating> = Optional.absent()
) {
    companion object {
        @JvmStatic
        fun builder(): MdlAppointmentRatingRequestBuilder {
            return MdlAppointmentRatingRequestBuilder()
        }
    }
}
