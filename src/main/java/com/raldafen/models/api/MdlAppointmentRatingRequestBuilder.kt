/*
 * Seeds its rating from a starting request, empty by default, lets a caller replace it fluently,
 * and builds a new request from the current value.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlAppointmentRating

class MdlAppointmentRatingRequestBuilder(mdlAppointmentRatingRequest: MdlAppointmentRatingRequest = MdlAppointmentRatingRequest()) {
    private var appointmentRating: Optional<MdlAppointmentRating> = mdlAppointmentRatingRequest.appointmentRating

    fun appointmentRating(appointmentRating: MdlAppointmentRating?): MdlAppointmentRatingRequestBuilder {
        // Null becomes Optional.absent() rather than keeping the old value, so passing null clears
        // a rating copied from the starting request.
        this.appointmentRating = Optional.fromNullable(appointmentRating)
        return this
    }

    fun build(): MdlAppointmentRatingRequest {
        return MdlAppointmentRatingRequest(appointmentRating)
    }
}
