/*
 * Connects the appointments history view to its controller and launch delegate. When the
 * functional subscriptions start, it feeds paged appointments into the view, turns the loading
 * indicator on and off, and opens past visit details when an appointment is clicked. Each
 * subscription sends its errors to the view's error dialog and is bound to this mediator with
 * bindTo. It also records a screen analytics event when the page becomes visible.
 */
package com.raldafen.mdlcore.page.appointmentshistory

import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class MdlAppointmentsHistoryMediator @Inject constructor(launchDelegate: MdlRodeoLaunchDelegate,
                                                         viewLayer: MdlAppointmentsHistoryView,
                                                         controller: MdlAppointmentsHistoryController,
                                                         subscriptionManager: RxSubscriptionManager,
                                                         private val analyticsEventTracker: AnalyticsEventTracker)
    : MdlRodeoMediator<MdlRodeoLaunchDelegate, MdlAppointmentsHistoryView, MdlAppointmentsHistoryController>(launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker) {

    override fun startSubscriptionsFunctional() {
        startSubscriptionLoadAppointmentsHistory()
        startSubscriptionShowHideLoadingProgressBar()
        startSubscriptionAppointmentClicks()
    }

    override fun startSubscriptionsAnimation() {
    }

    private fun startSubscriptionLoadAppointmentsHistory() {
        controller.appointmentsHistory
                .subscribe(viewLayer::showAppointmentsHistory, viewLayer::showErrorDialogAndReportCrash).bindTo(this)
    }

    /**
     * Loading flags are moved to the Android main thread before setLoading updates the view.
     */
    private fun startSubscriptionShowHideLoadingProgressBar() {
        controller.loadingPageObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewLayer::setLoading, viewLayer::showErrorDialogAndReportCrash).bindTo(this)
    }

    /**
     * Each clicked appointment that the view emits is passed to the launch delegate, which starts
     * the past visit details screen.
     */
    private fun startSubscriptionAppointmentClicks() {
        viewLayer.appointmentClickObservable.subscribe(launchDelegate::startActivityPastVisitDetails, viewLayer::showErrorDialogAndReportCrash).bindTo(this)
    }

    /**
     * Runs on every visibility change. Each return to the page is tracked again, and hiding the
     * page tracks nothing.
     */
    override fun onVisibilityStateChanged(pVisible: Boolean) {
        if (pVisible)
            analyticsEventTracker.trackScreenEvent("DashboardAppointments", "DashboardAppointments")
    }
}
