/*
 * Passes an appointment through unchanged only when it has an id and a patient invitee that
 * carries an invitee token.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.models.model.MdlPatientUpcomingAppointment
import io.reactivex.functions.Function

object NotStartedInviteeValidator :
    Function<MdlPatientUpcomingAppointment, MdlPatientUpcomingAppointment> {
    override fun apply(appointment: MdlPatientUpcomingAppointment): MdlPatientUpcomingAppointment {
        return if (appointment.id.orNull() != null && appointment.patientInvitee.orNull()
                ?.tokenInvitee?.orNull() != null
        ) {
            appointment
        } else {
            // Throwing inside an RxJava Function turns into an error signal on the stream, not an
            // emitted value.
            throw RuntimeException("appointment data not present")
        }
    }
}
