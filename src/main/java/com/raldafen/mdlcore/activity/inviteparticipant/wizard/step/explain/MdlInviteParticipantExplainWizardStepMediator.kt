/*
 * Drives the explanation step once its functional subscriptions start: it records a screen view,
 * then listens for clicks on the next button. Each click records a tap event and asks the injected
 * navigation actions to move on through onExplainNext(). Failures are shown to the user as an
 * error dialog by the view. All analytics names come from
 * MdlInviteParticipantExplainAnalyticsEvent.
 */
package com.raldafen.mdlcore.activity.inviteparticipant.wizard.step.explain

import com.raldafen.mdlcore.activity.inviteparticipant.payload.MdlInviteParticipantPayload
import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepMediator
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker

import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions

import javax.inject.Inject

class MdlInviteParticipantExplainWizardStepMediator @Inject
constructor(pLaunchDelegate: MdlRodeoLaunchDelegate,
            pViewLayer: MdlInviteParticipantExplainWizardStepView,
            pController: MdlInviteParticipantExplainWizardStepController,
            pSubscriptionManager: RxSubscriptionManager,
            pWizardNavigationDelegate: FwfCoordinator<MdlInviteParticipantPayload>,
            private val mAnalyticsEventTracker: AnalyticsEventTracker,
            private val mActions: MdlInviteParticipantExplainNavigationActions) :
        FwfRodeoWizardStepMediator<MdlRodeoLaunchDelegate,
                MdlInviteParticipantExplainWizardStepView,
                MdlInviteParticipantExplainWizardStepController,
                MdlInviteParticipantPayload>(pLaunchDelegate, pViewLayer,
                pController, pSubscriptionManager, pWizardNavigationDelegate) {

    // This step has no animation subscriptions.
    override fun startSubscriptionsAnimation() {}

    override fun startSubscriptionsFunctional() {
        startSubscriptionNextButtonClick()
        mAnalyticsEventTracker.trackScreenEvent(MdlInviteParticipantExplainAnalyticsEvent.SCREEN_NAME,
                MdlInviteParticipantExplainAnalyticsEvent.CATEGORY_TYPE)
    }

    // The tap is tracked in doOnNext before flatMapCompletable, so it is logged even when
    // onExplainNext() later fails. In RxJava, any error, whether from the click stream or from a
    // Completable, ends this subscription once the dialog is shown, so later clicks are not
    // handled.
    private fun startSubscriptionNextButtonClick(): Boolean {
        val nextButtonClickDisposable = viewLayer.nextButtonObservable
                .doOnNext { mAnalyticsEventTracker.trackTapEvent(MdlInviteParticipantExplainAnalyticsEvent.ACTION_NEXT,
                        MdlInviteParticipantExplainAnalyticsEvent.CATEGORY_TYPE) }
                .flatMapCompletable { mActions.onExplainNext() }
                .subscribe(Functions.EMPTY_ACTION, Consumer<Throwable> {
                    viewLayer.showErrorDialogAndReportCrash(it)
                })

        // The Boolean from bindTo is returned, but startSubscriptionsFunctional does not use it.
        return nextButtonClickDisposable.bindTo(this)
    }

}
