/*
 * Pairs an appointment UI model with the controller's account detail, both wrapped in present
 * Optionals, as an RxJava function suited to a flatMapMaybe step.
 */
package com.raldafen.mdlcore.page.dashboard

import com.google.common.base.Optional
import com.raldafen.mdlcore.page.dashboard.models.AppointmentUiModel
import com.raldafen.models.model.MdlPatient
import io.reactivex.Maybe
import io.reactivex.functions.Function

internal class AccountDetailLookup(private val controller: MdlDashboardController) : Function<AppointmentUiModel, Maybe<kotlin.Pair<Optional<AppointmentUiModel>, Optional<MdlPatient>>>> {
    override fun apply(appointmentUiModel: AppointmentUiModel): Maybe<kotlin.Pair<Optional<AppointmentUiModel>, Optional<MdlPatient>>> {
        // A pair is emitted only when accountDetail emits; an empty Maybe yields no pair.
        return controller.accountDetail
                .map<kotlin.Pair<Optional<AppointmentUiModel>, Optional<MdlPatient>>> { accountDetail -> kotlin.Pair<Optional<AppointmentUiModel>, Optional<MdlPatient>>(Optional.of(appointmentUiModel), Optional.of(accountDetail)) }
    }
}
