/*
 * Mediator for the personal-info registration activity. It passes its launch delegate, view,
 * controller, subscription manager, analytics tracker and wizard coordinator unchanged to
 * SecureShallowMdlRodeoCoordinatorMediator. It overrides only the menu and animation hooks.
 */
package com.raldafen.mdlcore.activity.registration

import com.raldafen.mdlcore.activity.registration.wizard.payload.MdlRegistrationV2WizardPayload
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoCoordinatorMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker

import javax.inject.Inject

class MdlRegistrationPersonalInfoMediator
/**
 * In the component, the launch delegate and coordinator given here are the scoped instances, so
 * this mediator uses the same coordinator that is injected into the activity.
 */
@Inject constructor(
        pLaunchDelegate : MdlRodeoLaunchDelegate,
        pViewLayer : MdlRegistrationPersonalInfoView,
        pController : MdlRegistrationPersonalInfoController,
        pSubscriptionManager : RxSubscriptionManager,
        pAnalyticsEventTracker : AnalyticsEventTracker,
        pCoordinator : FwfCoordinator<MdlRegistrationV2WizardPayload>
) : SecureShallowMdlRodeoCoordinatorMediator<
        MdlRodeoLaunchDelegate,
        MdlRegistrationPersonalInfoView,
        MdlRegistrationPersonalInfoController,
        MdlRegistrationV2WizardPayload>(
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
