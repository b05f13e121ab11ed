/*
 * Mediator for the page screen. Injection builds it from the launch delegate, page view, page
 * controller, subscription manager and analytics tracker, and it hands all of them straight to
 * SecureShallowMdlRodeoMediator.
 */
package com.raldafen.mdlcore.activity.pageactivity

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker
import javax.inject.Inject

class MdlPageActivityMediator @Inject constructor(
    launchDelegate: MdlRodeoLaunchDelegate,
    viewLayer: MdlPageActivityView,
    controller: MdlPageActivityController,
    subscriptionManager: RxSubscriptionManager,
    analyticsEventTracker: AnalyticsEventTracker
) : SecureShallowMdlRodeoMediator<MdlRodeoLaunchDelegate, MdlPageActivityView, MdlPageActivityController>(
    launchDelegate,
    viewLayer,
    controller,
    subscriptionManager,
    analyticsEventTracker
) {
    /**
     * Returning null means this screen names no menu resource.
     */
    override fun getMenuResourceId(): Int? = null

    /**
     * The empty body means this mediator starts nothing at this step.
     */
    override fun startSubscriptionsAnimation() {

    }
}
