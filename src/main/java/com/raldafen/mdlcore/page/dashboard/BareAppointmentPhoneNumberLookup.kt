/*
 * Updates the on-call phone number of the first appointment in the list through the updater's
 * controller and emits the update's Boolean result.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.models.model.MdlPatientUpcomingAppointment
import io.reactivex.Single
import io.reactivex.functions.Function

class BareAppointmentPhoneNumberLookup(
        private val updater: BareAppointmentPhoneNumberUpdater,
        private val phoneNumber: String
) : Function<List<MdlPatientUpcomingAppointment>, Single<Boolean>> {
    /**
     * An empty list makes first() throw, which RxJava turns into an error signal.
     */
    override fun apply(upcomingOnCallAppointments: List<MdlPatientUpcomingAppointment>) =
            updater.mediator.controller.updateOnCallPhoneNumber(
                    upcomingOnCallAppointments.first().id.get(),
                    phoneNumber
            )
}
