/*
 * Drops the Boolean dialog answer from an appointment-and-answer pair, such as those
 * NotStartedRetractInviteMapper emits, keeping only the appointment.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.models.model.MdlPatientUpcomingAppointment
import io.reactivex.functions.Function
import kotlin.Pair

object NotStartedAppointmentSelector :
    Function<Pair<MdlPatientUpcomingAppointment, Boolean>, MdlPatientUpcomingAppointment> {
    override fun apply(pair: Pair<MdlPatientUpcomingAppointment, Boolean>): MdlPatientUpcomingAppointment =
        pair.first
}
