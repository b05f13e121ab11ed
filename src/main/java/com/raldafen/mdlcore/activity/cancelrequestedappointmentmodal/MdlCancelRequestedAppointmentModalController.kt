/*
 * Forwards the cancel request for one requested appointment to the patient center and returns its
 * Single untouched; the mediator calls this once per cancel tap.
 */
package com.raldafen.mdlcore.activity.cancelrequestedappointmentmodal

import com.raldafen.mdlcore.center.patient.PatientCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController

import io.reactivex.Single

import javax.inject.Inject

class MdlCancelRequestedAppointmentModalController @Inject
constructor(private val patientCenter: PatientCenter) : MdlRodeoController() {

    fun cancelAppointment(appointmentId: Int) : Single<Any> = patientCenter.cancelRequestedAppointment(appointmentId)
}
