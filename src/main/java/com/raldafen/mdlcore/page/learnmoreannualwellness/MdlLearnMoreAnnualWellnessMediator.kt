/*
 * Passes the injected launch delegate, view, controller, subscription manager and analytics
 * tracker to MdlRodeoMediator, which does the page's coordination.
 */
package com.raldafen.mdlcore.page.learnmoreannualwellness

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker

import javax.inject.Inject

class MdlLearnMoreAnnualWellnessMediator
@Inject constructor(launchDelegate: MdlRodeoLaunchDelegate, viewLayer: MdlLearnMoreAnnualWellnessView, controller: MdlLearnMoreAnnualWellnessController, subscriptionManager: RxSubscriptionManager, analyticsEventTracker: AnalyticsEventTracker) : MdlRodeoMediator<MdlRodeoLaunchDelegate, MdlLearnMoreAnnualWellnessView, MdlLearnMoreAnnualWellnessController>(launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker) {
    // Returning null means this page has no options menu.
    protected override fun getMenuResourceId(): Int? {
            return null
        }

    // Both hooks are empty, so this page adds no Rx subscriptions of its own to the subscription
    // manager.
    public override fun startSubscriptionsFunctional() {}
    public override fun startSubscriptionsAnimation() {}
}
