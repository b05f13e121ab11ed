/*
 * Data access for the requested-appointments page. Both members pass straight through to the
 * injected PatientCenter and return its Rx Singles unchanged, so the mediator decides threading
 * and owns the subscriptions.
 */
package com.raldafen.mdlcore.page.appointmentsrequested

import com.raldafen.mdlcore.center.patient.PatientCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import com.raldafen.models.model.MdlPatientRequestedAppointment
import io.reactivex.Single
import javax.inject.Inject

class MdlAppointmentsRequestedController @Inject constructor(
    private val mPatientCenter: PatientCenter
) : MdlRodeoController() {


    /**
     * A getter with no backing field, so every read asks the center again and nothing is cached
     * here.
     */
    val requestedAppointmentList: Single<List<MdlPatientRequestedAppointment>>
        get() = mPatientCenter.requestedAppointments

    fun remindProviderAboutAppointment(appointmentId: Int): Single<Any> {
        return mPatientCenter.remindProviderAboutAppointment(appointmentId)
    }
}
