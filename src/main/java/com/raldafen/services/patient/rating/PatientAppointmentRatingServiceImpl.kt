/*
 * Submits a patient's appointment rating and turns the response into a Maybe of the rating it
 * carries.
 */
package com.raldafen.services.patient.rating

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.models.api.MdlAppointmentRatingRequest
import com.raldafen.models.model.MdlAppointmentRating
import com.raldafen.services.error.ErrorTransformer
import com.raldafen.services.error.MdlRatingSubmissionError
import io.reactivex.Maybe

class PatientAppointmentRatingServiceImpl(private val api: PatientAppointmentRatingApi) :
    PatientAppointmentRatingService {

    override fun rate(
        pPatientId: Int,
        pAppointmentRating: MdlAppointmentRating
    ): Maybe<MdlAppointmentRating> {
        // Only the rating goes into the request. pPatientId is passed to the API separately.
        val request = MdlAppointmentRatingRequest.builder()
            .appointmentRating(pAppointmentRating)
            .build()
        // The error transformer is composed before the mapping, so it sees errors from rate.
        // flatMapOptional then takes appointmentRating from the response.
        return api.rate(pPatientId, request)
            .compose(
                ErrorTransformer.interpretUnprocessableEntityErrorMessage(
                    MdlRatingSubmissionError::class.java
                )
            )
            .flatMapOptional { it.appointmentRating }
    }

}
