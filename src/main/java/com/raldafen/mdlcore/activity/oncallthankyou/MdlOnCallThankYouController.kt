/*
 * Controller for the on-call thank-you screen, which exposes the patient's upcoming appointments
 * from the injected patient center.
 */
package com.raldafen.mdlcore.activity.oncallthankyou

import com.raldafen.mdlcore.center.patient.PatientCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import com.raldafen.models.model.MdlPatientUpcomingAppointment
import io.reactivex.Single
import javax.inject.Inject

class MdlOnCallThankYouController @Inject constructor(
        private val patientCenter: PatientCenter
) : MdlRodeoController() {

    /**
     * Returns patientCenter.upcomingAppointments unchanged and reads it anew on each access.
     */
    val upcomingScheduledAppointments: Single<List<MdlPatientUpcomingAppointment>>
        get() = patientCenter.upcomingAppointments
}
