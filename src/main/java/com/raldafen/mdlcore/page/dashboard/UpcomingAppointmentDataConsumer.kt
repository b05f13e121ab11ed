/*
 * Applies a loaded upcoming appointment and patient to the dashboard mediator: it stores the
 * appointment and reschedule option, then asks the mediator to render the appointment view.
 */
package com.raldafen.mdlcore.page.dashboard

import com.google.common.base.Optional
import com.raldafen.mdlcore.page.dashboard.models.AppointmentUiModel
import com.raldafen.models.model.MdlPatient

import io.reactivex.functions.Consumer

class UpcomingAppointmentDataConsumer(
        private val transformer: UpcomingAppointmentViewTransformer)
    : Consumer<Pair<Optional<AppointmentUiModel>, Optional<MdlPatient>>> {

    override fun accept(pair: Pair<Optional<AppointmentUiModel>, Optional<MdlPatient>>) {

        val optUiModel = pair.first
        val optPatient = pair.second

        val mediator = transformer.mediator
        mediator.mPatientUpcomingAppointment = optUiModel.orNull()?.appointment?.orNull()

        mediator.mRescheduleAppointmentOption = optUiModel.orNull()?.rescheduleOption?.orNull()

        // optPatient.get() needs a present patient; an absent one throws. Once mRescheduleDeclined
        // is set, the option is passed as null, although it is still stored above.
        mediator.handleUpcomingAppointmentView(
                optPatient.get(),
                if (!mediator.mRescheduleDeclined)
                    optUiModel.orNull()?.rescheduleOption?.orNull()
                else null)

    }
}
