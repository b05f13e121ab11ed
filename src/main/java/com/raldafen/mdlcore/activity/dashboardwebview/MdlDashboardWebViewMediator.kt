/*
 * Mediator linking the view and controller. It turns back navigation into steps back through the
 * web view's history, and it tracks a screen event each time the screen becomes visible.
 */
package com.raldafen.mdlcore.activity.dashboardwebview

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoNavigationEvent
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker

import javax.inject.Inject

class MdlDashboardWebViewMediator
@Inject constructor(
    launchDelegate: MdlRodeoLaunchDelegate,
    viewLayer: MdlDashboardWebViewView,
    controller: MdlDashboardWebViewController,
    subscriptionManager: RxSubscriptionManager,
    private val analyticsEventTracker: AnalyticsEventTracker
) : SecureShallowMdlRodeoMediator<MdlRodeoLaunchDelegate,
        MdlDashboardWebViewView,
        MdlDashboardWebViewController>(
        launchDelegate,
        viewLayer,
        controller,
        subscriptionManager,
        analyticsEventTracker
) {

    // Left empty, so this screen runs no subscription animation.
    @Suppress("EmptyFunctionBlock")
    override fun startSubscriptionsAnimation() {
    }

    // Because of the short-circuit, goBack runs only for back events, and the event counts as
    // handled only when goBack returns true. Any other direction returns false.
    override fun handleNavigationEvent(pNavigationEvent: RodeoNavigationEvent) = (pNavigationEvent.direction.isBack && viewLayer.goBack())

    override fun onVisibilityStateChanged(pVisible: Boolean) {
        if (pVisible) {
            // Runs each time visibility turns true. Hiding the screen tracks nothing.
            analyticsEventTracker.trackScreenEvent("PrimeMarketplace", "PrimeMarketplace")
        }
    }
}
