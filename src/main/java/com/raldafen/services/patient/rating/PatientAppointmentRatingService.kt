/*
 * Declares rating an appointment. The result may complete without a rating.
 */
package com.raldafen.services.patient.rating

import com.raldafen.models.model.MdlAppointmentRating
import io.reactivex.Maybe

interface PatientAppointmentRatingService {

    fun rate(pPatientId: Int, pAppointmentRating: MdlAppointmentRating): Maybe<MdlAppointmentRating>
}
