/*
 * Rx transformer that turns each upstream item into an upcoming-appointment load through
 * UpcomingAppointmentsLoader, then hands the results to the view and the mediator on the Android
 * main thread.
 */
package com.raldafen.mdlcore.page.dashboard

import com.google.common.base.Optional
import com.raldafen.mdlcore.page.dashboard.models.AppointmentUiModel
import com.raldafen.models.model.MdlPatient

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers

class UpcomingAppointmentViewTransformer (
        val mediator: MdlDashboardMediator,
        val controller: MdlDashboardController,
        val viewLayer: MdlDashboardView)
    : ObservableTransformer<Any, Pair<Optional<AppointmentUiModel>, Optional<MdlPatient>>> {

    /**
     * Both doOn steps come after observeOn, so they reach the view and the mediator on the main
     * thread; doOnError does not consume the error, which still reaches the subscriber.
     */
    override fun apply(singleAny: Observable<Any>) = singleAny.flatMapMaybe(
            UpcomingAppointmentsLoader(this))
            .observeOn(
                    AndroidSchedulers.mainThread())
            .doOnError(
                    UpcomingAppointmentErrorConsumer(this))
            .doOnNext(
                    UpcomingAppointmentDataConsumer(this))
}
