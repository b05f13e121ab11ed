/*
 * Mediator for the page container that hands its launch delegate, view, controller, subscription
 * manager and analytics tracker straight to the Rodeo base mediator.
 */
package com.raldafen.mdlcore.page.container

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker

import javax.inject.Inject

class MdlPageContainerMediator @Inject constructor(
        launchDelegate: MdlRodeoLaunchDelegate,
        viewLayer: MdlPageContainerView,
        controller: MdlPageContainerController,
        subscriptionManager: RxSubscriptionManager,
        analyticsEventTracker: AnalyticsEventTracker)
    : MdlRodeoMediator<MdlRodeoLaunchDelegate, MdlPageContainerView, MdlPageContainerController>(
        launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker)
{
    /**
     * Both start hooks are left empty, so the container starts no animation or functional
     * subscriptions of its own.
     */
    override fun startSubscriptionsAnimation()
    {
    }

    override fun startSubscriptionsFunctional()
    {
    }
}
