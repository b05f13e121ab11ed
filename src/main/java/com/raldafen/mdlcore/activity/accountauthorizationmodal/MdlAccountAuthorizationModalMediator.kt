/*
 * Mediator for the account authorization modal. It passes its launch delegate, view, controller,
 * subscription manager and analytics tracker unchanged to SecureShallowMdlRodeoMediator.
 */
package com.raldafen.mdlcore.activity.accountauthorizationmodal

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker

import javax.inject.Inject

/**
 * Dagger supplies every argument from the graph in MdlAccountAuthorizationModalDependencyFactory,
 * whose Module names this class as the mediator type.
 */
class MdlAccountAuthorizationModalMediator @Inject
constructor(pLaunchDelegate: MdlRodeoLaunchDelegate,
            pViewLayer: MdlAccountAuthorizationModalView,
            pController: MdlAccountAuthorizationModalController,
            pSubscriptionManager: RxSubscriptionManager,
            pAnalyticsEventTracker: AnalyticsEventTracker)
    : SecureShallowMdlRodeoMediator<MdlRodeoLaunchDelegate, MdlAccountAuthorizationModalView, MdlAccountAuthorizationModalController>
(pLaunchDelegate, pViewLayer, pController, pSubscriptionManager, pAnalyticsEventTracker) {

    // The override has an empty body, so this screen runs no subscription animation.
    override fun startSubscriptionsAnimation() {

    }
}
