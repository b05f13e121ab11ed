/*
 * Connects the upcoming-appointments view to its data and its navigation. When functional
 * subscriptions start, it loads appointments from the controller into the view, and it forwards
 * appointment clicks to the launch delegate to open visit details. Both subscriptions send errors
 * to the view's error dialog and are handed to bindTo(this).
 */
package com.raldafen.mdlcore.page.appointmentsupcomming

import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class MdlAppointmentsUpcomingMediator @Inject constructor(
        launchDelegate: MdlRodeoLaunchDelegate,
        viewLayer: MdlAppointmentsUpcomingView,
        controller: MdlAppointmentsUpcomingController,
        subscriptionManager: RxSubscriptionManager,
        private val analyticsEventTracker: AnalyticsEventTracker
) : MdlRodeoMediator<MdlRodeoLaunchDelegate, MdlAppointmentsUpcomingView, MdlAppointmentsUpcomingController>(
        launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker
) {

    /**
     * The two subscriptions are independent of each other; the order only decides which one is
     * registered first.
     */
    override fun startSubscriptionsFunctional() {
        startSubscriptionUpcomingAppointments()
        startSubscriptionAppointmentClicks()
    }

    override fun startSubscriptionsAnimation() { }

    /**
     * Moves to the Android main thread before it touches the view. An error ends the Single and
     * shows the error dialog instead of the list.
     */
    private fun startSubscriptionUpcomingAppointments() {
        // region load/show upcoming appointment
        controller.upcomingScheduledAppointments
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        viewLayer::showUpcomingAppointments,
                        viewLayer::showErrorDialogAndReportCrash
                )
                .bindTo(this)
        // endregion
    }

    /**
     * No observeOn here, so each clicked appointment goes straight to
     * startActivityFutureVisitDetails. An error ends the stream, and later clicks are then no
     * longer handled.
     */
    private fun startSubscriptionAppointmentClicks() {
        // region Start visit details when appointment is clicked
        viewLayer.appointmentClickObservable
                .subscribe(
                        launchDelegate::startActivityFutureVisitDetails,
                        viewLayer::showErrorDialogAndReportCrash
                )
                .bindTo(this)
        // endregion
    }

}
