/*
 * Enriches an appointment UI model with the controller's reschedule option when the appointment
 * offers one, and otherwise passes the model through unchanged.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.mdlcore.page.dashboard.models.AppointmentUiModel
import com.raldafen.models.api.MdlRescheduleOptionGetResponse
import io.reactivex.Single
import io.reactivex.functions.Function

internal class RescheduleOptionFetcher(private val controller: MdlDashboardController) : Function<AppointmentUiModel, Single<AppointmentUiModel>> {
    override fun apply(uiModel: AppointmentUiModel): Single<AppointmentUiModel> {
        // All four checks must hold: the appointment is present, its id is non-null, wait info is
        // present, and the offer flag is true; a missing flag counts as false.
        if (uiModel.appointment.isPresent() && uiModel.appointment.get().id.orNull() != null && uiModel.appointment.get().waitInfo.isPresent() && uiModel.appointment.get().waitInfo
                        .get().isOfferRescheduleOption
                        .or(false)
        ) {
            return controller
                    .getRescheduleOption(uiModel.appointment.get().id.get()!!)
                    .map(Function<MdlRescheduleOptionGetResponse, AppointmentUiModel> { rescheduleOption ->
                        uiModel.toBuilder()
                                .rescheduleOption(rescheduleOption)
                                .build()
                    })
        }
        // Covers every case that fails a check, emitting the original model without calling the
        // controller.
        return Single.just(uiModel)
    }
}
