/*
 * Holds the details of one rating: the appointment it concerns, the rating kept as a string, and a
 * free-text comment. Each is an Optional that defaults to absent and maps through Gson. builder()
 * returns an MdlPatientRatingRequestInfoBuilder.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlPatientRatingRequestInfo(
    @SerializedName("appointment_id")
    val appointmentId: Optional<Int> = Optional.absent(),

    @SerializedName("rating")
    val rating: Optional<String> = Optional.absent(),

    @SerializedName("comment")
    val comment: Optional<String> = Optional.absent()
) {

    companion object {
        @JvmStatic
        fun builder(): MdlPatientRatingRequestInfoBuilder {
            return MdlPatientRatingRequestInfoBuilder()
        }
    }
}
