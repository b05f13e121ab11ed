/*
 * Adapts a fixed list of upcoming appointments into an RxJava function that builds an
 * AppointmentUiModel from each credit card it receives, passing the stored list and that card to
 * AppointmentUiModel.from.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.mdlcore.page.dashboard.models.AppointmentUiModel
import com.raldafen.models.model.MdlCreditCard
import com.raldafen.models.model.MdlPatientUpcomingAppointment
import io.reactivex.functions.Function

class AppointmentUiModelMapper(private val appointments: List<MdlPatientUpcomingAppointment>) : Function<MdlCreditCard, AppointmentUiModel> {
    override fun apply(mdlCreditCard: MdlCreditCard): AppointmentUiModel {
        return AppointmentUiModel.from(appointments, mdlCreditCard)
    }
}
