/*
 * Exposes the patient's upcoming appointments as a Single, which the page's mediator subscribes
 * to; the lookup itself is left to the patient center.
 */
package com.raldafen.mdlcore.page.appointmentsupcomming

import com.raldafen.mdlcore.center.patient.PatientCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import com.raldafen.models.model.MdlPatientUpcomingAppointment

import io.reactivex.Single

import javax.inject.Inject

class MdlAppointmentsUpcomingController @Inject constructor(
        private val patientCenter: PatientCenter)
    : MdlRodeoController() {

    /**
     * A getter, not a stored value: each read calls getUpcomingAppointments again.
     */
    val upcomingScheduledAppointments: Single<List<MdlPatientUpcomingAppointment>>
        get() = patientCenter.getUpcomingAppointments()
}
