/*
 * Mediator for the confirm-appointment activity. It passes the launch delegate, view, controller,
 * subscription manager, analytics tracker and the payload coordinator to the secure shallow
 * coordinator base, and adds only two overrides of its own.
 */
package com.raldafen.mdlcore.activity.confirmappointment

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoCoordinatorMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker

import javax.inject.Inject

/**
 * Starts the coordinator, which shows the first step; the steps do the rest.
 */
internal class MdlConfirmAppointmentMediator @Inject constructor(
        pLaunchDelegate: MdlRodeoLaunchDelegate,
        pViewLayer: MdlConfirmAppointmentView,
        pController: MdlConfirmAppointmentController,
        pSubscriptionManager: RxSubscriptionManager,
        pAnalyticsEventTracker: AnalyticsEventTracker,
        pCoordinator: FwfCoordinator<MdlFindProviderWizardPayload>
) : SecureShallowMdlRodeoCoordinatorMediator<
        MdlRodeoLaunchDelegate,
        MdlConfirmAppointmentView,
        MdlConfirmAppointmentController,
        MdlFindProviderWizardPayload>(
        pLaunchDelegate,
        pViewLayer,
        pController,
        pSubscriptionManager,
        pAnalyticsEventTracker,
        pCoordinator)
{
    /**
     * Null: this screen names no menu resource.
     */
    override fun getMenuResourceId(): Int? = null

    /**
     * Left empty, so no animation is started when subscriptions begin.
     */
    override fun startSubscriptionsAnimation()
    {
    }
}
