/*
 * Forwards a rating to the PatientCenter and returns its Maybe without subscribing to it. The
 * component derives that PatientCenter from the session for each controller it builds.
 */
package com.raldafen.mdlcore.activity.rating

import com.raldafen.mdlcore.center.patient.PatientCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import com.raldafen.models.model.MdlAppointmentRating

import io.reactivex.Maybe

import javax.inject.Inject

class MdlRatingController @Inject constructor(private val mPatientCenter: PatientCenter) : MdlRodeoController() {

    fun submitRating(pRating: MdlAppointmentRating): Maybe<MdlAppointmentRating> = mPatientCenter.submitRating(pRating)
}
