/*
 * Ignores its trigger value. On each call it loads the controller's upcoming appointments as a
 * Maybe and runs them through the mediator's UI model transformer.
 */
package com.raldafen.mdlcore.page.dashboard

import com.google.common.base.Optional
import com.raldafen.mdlcore.page.dashboard.models.AppointmentUiModel
import com.raldafen.models.model.MdlPatient
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.functions.Function

class UpcomingAppointmentsLoader(private val transformer: UpcomingAppointmentViewTransformer) : Function<Any, MaybeSource<Pair<Optional<AppointmentUiModel>, Optional<MdlPatient>>>> {

    /**
     * A fresh Maybe is built for each trigger, so every call reads upcomingAppointments and
     * buildUIModelTransformer anew before toMaybe and compose.
     */
    override fun apply(it: Any): Maybe<Pair<Optional<AppointmentUiModel>, Optional<MdlPatient>>> =
            transformer.controller.upcomingAppointments.toMaybe().compose(transformer.mediator.buildUIModelTransformer)
}
