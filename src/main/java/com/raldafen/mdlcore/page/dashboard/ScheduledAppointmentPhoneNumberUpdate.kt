/*
 * Sends the on-call phone number update for one appointment id through the dashboard controller.
 */
package com.raldafen.mdlcore.page.dashboard

import io.reactivex.Single
import io.reactivex.functions.Function

class ScheduledAppointmentPhoneNumberUpdate(private val updater: ScheduledAppointmentPhoneNumberUpdater,
                                            private val phoneNumber: String)
    : Function<Int, Single<Boolean>> {

    override fun apply(upcomingOnCallAppointmentId: Int): Single<Boolean> {
        // The controller is cast on each call and throws ClassCastException if it is another type;
        // the Boolean Single is returned unchanged.
        return (updater.mediator.controller as MdlDashboardController).updateOnCallPhoneNumber(upcomingOnCallAppointmentId, phoneNumber)
    }
}
