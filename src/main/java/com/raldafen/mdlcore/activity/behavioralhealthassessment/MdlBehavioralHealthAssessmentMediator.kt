/*
 * Activity-level mediator of the assessment wizard. Its constructor passes the launch delegate,
 * view, controller, subscription manager, tracker and the shared FwfCoordinator unchanged to the
 * secure coordinator-mediator base, which holds the behavior. This class only turns off two hooks.
 */
package com.raldafen.mdlcore.activity.behavioralhealthassessment

import com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.payload.MdlBehavioralHealthAssessmentWizardPayload
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoCoordinatorMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker

import javax.inject.Inject

/**
 * Starts the coordinator, which shows the first step; the steps do the rest.
 */
class MdlBehavioralHealthAssessmentMediator @Inject constructor(
        pLaunchDelegate: MdlRodeoLaunchDelegate,
        pViewLayer: MdlBehavioralHealthAssessmentView,
        pController: MdlBehavioralHealthAssessmentController,
        pSubscriptionManager: RxSubscriptionManager,
        pAnalyticsEventTracker: AnalyticsEventTracker,
        pCoordinator: FwfCoordinator<MdlBehavioralHealthAssessmentWizardPayload>
) : SecureShallowMdlRodeoCoordinatorMediator<
        MdlRodeoLaunchDelegate,
        MdlBehavioralHealthAssessmentView,
        MdlBehavioralHealthAssessmentController,
        MdlBehavioralHealthAssessmentWizardPayload>(
        pLaunchDelegate,
        pViewLayer,
        pController,
        pSubscriptionManager,
        pAnalyticsEventTracker,
        pCoordinator)
{
    /**
     * Returns null instead of a resource id, so no menu resource is given for the wizard's
     * container screen.
     */
    override fun getMenuResourceId(): Int? = null

    /**
     * Empty, so this mediator starts no animation subscriptions.
     */
    override fun startSubscriptionsAnimation()
    {
    }
}
