/*
 * Chooses the appointment id to update: the first upcoming appointment's id if present, else the
 * mediator's current appointment id, else it throws.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.mdlcore.exception.runtime.MdlAppointmentIdNotFoundException
import com.raldafen.models.model.MdlPatientUpcomingAppointment
import io.reactivex.functions.Function

class ScheduledAppointmentIdResolver(private val updater: ScheduledAppointmentPhoneNumberUpdater) : Function<List<MdlPatientUpcomingAppointment>, Int> {

    override fun apply(upcomingOnCallAppointments: List<MdlPatientUpcomingAppointment>): Int {
        // first() throws NoSuchElementException on an empty list, before the fallback is tried;
        // with an absent first id and a null mediator appointment, the result is null.
        val upcomingOnCallId = if (upcomingOnCallAppointments.first().id.isPresent) upcomingOnCallAppointments.first().id.get() else updater.mediator.mPatientUpcomingAppointment?.id?.get()
        if (upcomingOnCallId == null) {
            // Thrown inside map, this turns the Single into an error.
            throw MdlAppointmentIdNotFoundException()
        }
        return upcomingOnCallId
    }
}
