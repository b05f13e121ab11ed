/*
 * Hands the security-questions change activity's launch delegate, view, controller, subscription
 * manager, analytics tracker and a coordinator typed on Any straight to the secure shallow
 * coordinator mediator base, which runs the screen. Only two hooks are overridden here, both with
 * empty results.
 */
package com.raldafen.mdlcore.activity.securityquestionschange

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoCoordinatorMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker

import javax.inject.Inject

/**
 * The type arguments name this screen's launch delegate, view, controller and Any as the
 * coordinator type, matching the constructor parameters one for one.
 */
class MdlSecurityQuestionsChangeMediator
@Inject constructor(
        pLaunchDelegate : MdlRodeoLaunchDelegate,
        pViewLayer : MdlSecurityQuestionsChangeView,
        pController : MdlSecurityQuestionsChangeController,
        pSubscriptionManager : RxSubscriptionManager,
        pAnalyticsEventTracker : AnalyticsEventTracker,
        pCoordinator : FwfCoordinator<Any>
) : SecureShallowMdlRodeoCoordinatorMediator<
        MdlRodeoLaunchDelegate,
        MdlSecurityQuestionsChangeView,
        MdlSecurityQuestionsChangeController,
        Any>(
        pLaunchDelegate,
        pViewLayer,
        pController,
        pSubscriptionManager,
        pAnalyticsEventTracker,
        pCoordinator)
{
    // Returns null, so this screen supplies no menu resource.
    override fun getMenuResourceId(): Int? = null

    // No subscriptions or animations are started for this screen.
    override fun startSubscriptionsAnimation()
    {

    }
}
