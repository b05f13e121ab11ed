/*
 * Adds the controller's switch-to-phone flag to an appointment UI model, rebuilding both the
 * appointment and the model through their builders. A model with no appointment or no id comes
 * back unchanged in a Single.just.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.mdlcore.page.dashboard.models.AppointmentUiModel
import io.reactivex.Single
import io.reactivex.functions.Function

internal class SwitchToPhoneOptionFetcher(private val controller: MdlDashboardController) : Function<AppointmentUiModel, Single<AppointmentUiModel>> {
    override fun apply(uiModel: AppointmentUiModel): Single<AppointmentUiModel> {
        return if (uiModel.appointment.isPresent() && uiModel.appointment.get().id.orNull() != null) {
            // The returned Boolean replaces switchToPhone on the rebuilt appointment, while the
            // other appointment fields are carried over by toBuilder.
            controller
                    .getSwitchToPhoneOption(uiModel.appointment.get().id.get()!!)
                    .map(Function<Boolean, AppointmentUiModel> { switchToPhone ->
                        uiModel.toBuilder()
                                .appointment(uiModel.appointment.get().toBuilder()
                                        .switchToPhone(switchToPhone)
                                        .build())
                                .build()
                    })
        } else Single.just(uiModel)
    }
}
