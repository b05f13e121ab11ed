/*
 * Connects the pharmacy-change screen's launch delegate, view, controller, subscription manager,
 * analytics tracker and wizard coordinator by handing them all to the shared secure coordinator
 * mediator base, typed on the wizard payload. The component passes in the coordinator that the
 * module wrapped, and the launch delegate it shares with the navigator. This class adds only two
 * overrides: no menu and no start-up subscriptions.
 */
package com.raldafen.mdlcore.activity.pharmacychange

import com.raldafen.mdlcore.activity.pharmacychange.wizard.MdlPharmacyChangeWizardPayload
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoCoordinatorMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker

import javax.inject.Inject

class MdlPharmacyChangeMediator
@Inject constructor(
        pLaunchDelegate : MdlRodeoLaunchDelegate,
        pViewLayer : MdlPharmacyChangeView,
        pController : MdlPharmacyChangeController,
        pSubscriptionManager : RxSubscriptionManager,
        pAnalyticsEventTracker : AnalyticsEventTracker,
        pCoordinator : FwfCoordinator<MdlPharmacyChangeWizardPayload>
) : SecureShallowMdlRodeoCoordinatorMediator<
        MdlRodeoLaunchDelegate,
        MdlPharmacyChangeView,
        MdlPharmacyChangeController,
        MdlPharmacyChangeWizardPayload>(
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
