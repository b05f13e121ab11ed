/*
 * Mediator for the success modal. On top of the base functional subscriptions, it listens for
 * close-button clicks and finishes the activity, and it starts no animation subscriptions.
 */
package com.raldafen.mdlcore.activity.successfulmodal

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker

import javax.inject.Inject

/**
 * Mediator for [MdlSuccessfulModalView]
 */
class MdlSuccessfulModalMediator @Inject constructor(pLaunchDelegate: MdlRodeoLaunchDelegate,
                                                     pViewLayer: MdlSuccessfulModalView,
                                                     pController: MdlSuccessfulModalController,
                                                     pSubscriptionManager: RxSubscriptionManager,
                                                     pAnalyticsEventTracker: AnalyticsEventTracker)
    : SecureShallowMdlRodeoMediator<MdlRodeoLaunchDelegate, MdlSuccessfulModalView, MdlSuccessfulModalController>(pLaunchDelegate, pViewLayer, pController, pSubscriptionManager, pAnalyticsEventTracker) {

    override fun startSubscriptionsFunctional() {
        super.startSubscriptionsFunctional()
        startSubscriptionCloseButton()
    }

    private fun startSubscriptionCloseButton() {
        // A click finishes the activity through the launch delegate. An error on the click stream
        // goes to the second handler, which shows the error dialog and reports the crash rather
        // than leaving the error unhandled.
        bind(viewLayer.getCloseObservable()
                .subscribe(
                        { launchDelegate.finishActivity() },
                        { e -> viewLayer.showErrorDialogAndReportCrash(e)}))
    }

    /**
     * Empty and without a super call, so no animation subscriptions run for this screen.
     */
    override fun startSubscriptionsAnimation() {
    }
}
