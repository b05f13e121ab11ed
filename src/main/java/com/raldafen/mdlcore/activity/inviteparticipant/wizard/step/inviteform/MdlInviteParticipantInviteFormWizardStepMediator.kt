/*
 * Drives the invite form while the step is active. When the functional subscriptions start, it
 * logs a screen view and listens to the view's submit button. Each tap is logged and stamped with
 * the wizard payload's appointment id. The result is then sent through the controller, confirmed
 * with an alert and handed to the navigation actions. Invite failures show a snackbar and
 * resubscribe, so the form stays usable, and the whole chain is tied to this mediator through
 * bindTo.
 */
package com.raldafen.mdlcore.activity.inviteparticipant.wizard.step.inviteform

import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepMediator
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator
import com.raldafen.mdlcore.activity.inviteparticipant.payload.MdlInviteParticipantPayload
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions

import javax.inject.Inject

class MdlInviteParticipantInviteFormWizardStepMediator @Inject
internal constructor(
        pLaunchDelegate: MdlRodeoLaunchDelegate,
        pViewLayer: MdlInviteParticipantInviteFormWizardStepView,
        pController: MdlInviteParticipantInviteFormWizardStepController,
        pSubscriptionManager: RxSubscriptionManager,
        pWizardNavigationDelegate: FwfCoordinator<MdlInviteParticipantPayload>,
        private val mAnalyticsEventTracker: AnalyticsEventTracker,
        private val mActions: MdlInviteParticipantInviteFormNavigationActions)
    : FwfRodeoWizardStepMediator<MdlRodeoLaunchDelegate, MdlInviteParticipantInviteFormWizardStepView, MdlInviteParticipantInviteFormWizardStepController, MdlInviteParticipantPayload>(
        pLaunchDelegate,
        pViewLayer,
        pController,
        pSubscriptionManager,
        pWizardNavigationDelegate) {

    override fun startSubscriptionsAnimation() {

    }

    override fun startSubscriptionsFunctional() {
        startSubscriptionSubmitButton()

        mAnalyticsEventTracker.trackScreenEvent(MdlInviteParticipantInviteFormAnalyticsEvent.SCREEN_NAME, MdlInviteParticipantInviteFormAnalyticsEvent.CATEGORY_TYPE)
    }

    private fun startSubscriptionSubmitButton(): Boolean {
        // Order matters here. doOnError sits before retry, so each failed invite first shows a
        // snackbar, and then retry resubscribes upstream with no limit, keeping the button live.
        // Errors from the alert or navigation steps come after retry; they reach the subscribe
        // error handler and end the subscription.
        return viewLayer.submitButtonObservable
                        .doOnNext { mAnalyticsEventTracker.trackTapEvent(MdlInviteParticipantInviteFormAnalyticsEvent.ACTION_INVITE, MdlInviteParticipantInviteFormAnalyticsEvent.CATEGORY_TYPE) }
                        .map {
                            // The appointment id always comes from the shared wizard payload and
                            // overrides any value in the emitted participant; a null payload
                            // throws inside map, and retry treats that like a failed invite.
                            it.toBuilder()
                                    .appointmentId(wizardDelegate.payload!!.appointmentId)
                                    .build()
                        }
                        .flatMapSingle { participant -> controller.invite(participant) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError { e -> viewLayer.showErrorSnackbar(e) }
                        .retry()
                        .flatMapSingle {
                            viewLayer.showAlertInviteSent()
                        }
                        .flatMapCompletable {
                            // Navigation runs only after the sent-invite alert's Single emits, so
                            // the confirmation is shown before the wizard moves on.
                            mActions.onSubmitInviteForm()
                        }
                        .subscribe(Functions.EMPTY_ACTION,
                                { e -> viewLayer.showErrorSnackbar(e) })
                        .bindTo(this)
    }

}
