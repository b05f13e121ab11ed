/*
 * Shows the retract-invitation confirmation dialog and pairs the appointment with the user's
 * Boolean answer.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.models.model.MdlPatientUpcomingAppointment
import io.reactivex.Single
import io.reactivex.functions.Function
import kotlin.Pair

class NotStartedRetractInviteMapper(private val mediator: MdlDashboardMediator) :
    Function<MdlPatientUpcomingAppointment, Single<Pair<MdlPatientUpcomingAppointment, Boolean>>> {
    override fun apply(appointment: MdlPatientUpcomingAppointment): Single<Pair<MdlPatientUpcomingAppointment, Boolean>> {
        // The view layer must be an MdlDashboardView, or the cast throws when apply runs.
        return (mediator.viewLayer as MdlDashboardView).showAlertRetractInvitationConfirmation()
            .map { dialogResponse: Boolean ->
                if (!dialogResponse) {
                    mediator.viewLayer.enableInviteParticipantButton()
                    mediator.viewLayer.hideSmallProgressBar()
                }
                Pair(appointment, dialogResponse)
            }
    }
}
