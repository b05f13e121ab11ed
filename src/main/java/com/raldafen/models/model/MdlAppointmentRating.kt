/*
 * Holds an appointment rating whose fields are all optional and mapped to snake_case JSON keys.
 * Changes go through MdlAppointmentRatingBuilder: toBuilder() seeds a builder from this value, and
 * builder() starts from all-absent fields.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.MdlAppointmentRatingValue
import kotlin.jvm.JvmStatic

data class MdlAppointmentRating(
    @SerializedName("id") val id: Optional<Int> = Optional.absent(),
    @SerializedName("appointment_id") val appointmentId: Optional<Int> = Optional.absent(),
    @SerializedName("rating") val rating: Optional<MdlAppointmentRatingValue> = Optional.absent(),
    @SerializedName("comment") val comment: Optional<String> = Optional.absent()
) {

    /**
     * Returns a new rating with only the id replaced and leaves this instance unchanged.
     */
    fun withId(id: Int): MdlAppointmentRating =
        toBuilder().id(id).build()

    fun toBuilder(): MdlAppointmentRatingBuilder =
        MdlAppointmentRatingBuilder(this)

    companion object {
        @JvmStatic
        fun builder(): MdlAppointmentRatingBuilder =
            MdlAppointmentRatingBuilder()
    }
}
