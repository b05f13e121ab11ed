/*
 * Connects the learn-more view and controller using the secure shallow mediator base. It receives
 * the launch delegate, subscription manager and analytics tracker from Dagger. It only overrides
 * two hooks: it starts no animation subscriptions and supplies no menu.
 */
package com.raldafen.mdlcore.activity.learnmore

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker

import javax.inject.Inject

class MdlLearnMoreMediator @Inject constructor(
        launchDelegate: MdlRodeoLaunchDelegate,
        viewLayer: MdlLearnMoreView,
        controller: MdlLearnMoreController,
        subscriptionManager: RxSubscriptionManager,
        analyticsEventTracker: AnalyticsEventTracker)
    : SecureShallowMdlRodeoMediator<MdlRodeoLaunchDelegate, MdlLearnMoreView, MdlLearnMoreController>(
        launchDelegate,
        viewLayer,
        controller,
        subscriptionManager,
        analyticsEventTracker)
{
    /**
     * Left empty so this screen starts no animation subscriptions.
     */
    override fun startSubscriptionsAnimation() {
        // do nothing
    }

    /**
     * A null id means no options menu resource is supplied for this screen.
     */
    override fun getMenuResourceId(): Int? {
        return null
    }
}
