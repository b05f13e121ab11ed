/*
 * Drives the questionnaire step at runtime. After inflation it initialises the view. When
 * functional subscriptions start, it loads the questions into the view and watches the view's
 * validation state to enable or disable submit. Each submit tap is tracked, merged into the wizard
 * payload and saved, and the new payload is then passed to the navigation actions. Every
 * subscription is bound to this mediator, and each time the step becomes visible it logs the
 * screen and restarts subscriptions.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie1talkabout

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie1talkabout.MdlTalkAboutAnalyticsEvent.ACTION_FAB
import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie1talkabout.MdlTalkAboutAnalyticsEvent.CATEGORY_TYPE
import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie1talkabout.MdlTalkAboutAnalyticsEvent.SCREEN_NAME
import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepMediator
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

/**
 * Connects the view layer and the controller of the [MdlTalkAboutWizardStep], and hands the submitted answers on to
 * the wizard's coordinator through [MdlTalkAboutNavigationActions].
 *
 */
class MdlTalkAboutWizardStepMediator @Inject constructor(
        pLaunchDelegate: MdlRodeoLaunchDelegate,
        pViewLayer: MdlTalkAboutWizardStepView,
        pController: MdlTalkAboutWizardStepController,
        pSubscriptionManager: RxSubscriptionManager,
        pWizardDelegate: FwfCoordinator<MdlFindProviderWizardPayload>,
        private val analyticsEventTracker: AnalyticsEventTracker,
        internal val actions: MdlTalkAboutNavigationActions
) : FwfRodeoWizardStepMediator<MdlRodeoLaunchDelegate, MdlTalkAboutWizardStepView, MdlTalkAboutWizardStepController, MdlFindProviderWizardPayload>(
        pLaunchDelegate,
        pViewLayer,
        pController,
        pSubscriptionManager,
        pWizardDelegate) {


    /**
     * initView runs only after the base post-inflation work has finished.
     */
    override fun onPostInflateView() {
        super.onPostInflateView()
        viewLayer.initView()
    }

    /**
     * Left empty because this step starts no animation subscriptions.
     */
    override fun startSubscriptionsAnimation() {

    }


    /**
     * Loads the questions first, then subscribes the submit and validation streams, and binds all
     * three to this mediator.
     */
    override fun startSubscriptionsFunctional() {
        getDataToPopulateView()
        startSubscriptionFloatingActionButton()
        startSubscriptionValidate()
    }


    private fun startSubscriptionValidate() : Unit {

        // Observes on the main thread because it updates views. An error shows the dialog and ends
        // only this stream, leaving submit in its last state.
        viewLayer.validationObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { enabled ->
                            if (enabled) {
                                viewLayer.enableSubmit()
                            } else {
                                viewLayer.disableSubmit()
                            }
                        },
                        { e ->
                            viewLayer.showErrorDialogAndReportCrash(e)
                        }
                ).bindTo(this)
    }

    private fun getDataToPopulateView() {
        // Fetches the questions once per start of functional subscriptions. On failure
        // populateViews is not called and an error dialog is shown instead.
        controller.getPageQuestionnaire()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {selectableItems ->
                            viewLayer.populateViews(selectableItems)
                        },
                        { e ->
                            viewLayer.showErrorDialogAndReportCrash(e)
                        }
                ).bindTo(this)
    }

    /**
     * Each tap builds a new payload from the coordinator's current payload plus the tap's data.
     * payload!! throws when there is none; that happens outside the per-tap recovery, so it ends
     * the stream. The save is a Maybe: navigation runs only when it emits a value, so an empty
     * result completes the tap without navigating. Taps are not queued, because flatMapCompletable
     * starts each tap's save as soon as it arrives.
     */
    private fun startSubscriptionFloatingActionButton() : Unit {

        // A failed save or navigation shows the error dialog and ends only that tap, so later
        // taps are still observed. Any other error ends the stream.
        viewLayer.floatingActionButtonClickObservable
                .doOnNext {
                    // The tap is tracked before the payload is built, so it is counted even when
                    // saving or navigation fails.
                    analyticsEventTracker.trackTapEvent(ACTION_FAB, CATEGORY_TYPE)
                }
                .map { data -> wizardDelegate.payload!!.withAnnualWellnessPayload(data).build() }
                .flatMapCompletable { pPayload ->
                    controller.updateAnnualWellnessQuestionnaire(pPayload.annualWellness?.answers ?: emptyMap())
                            .flatMapCompletable { actions.onSubmitTalkAboutQuestionnarie(pPayload)  }
                            .doOnError { viewLayer.showErrorDialogAndReportCrash(it) }
                            .onErrorComplete()
                }
                .subscribe(
                        { },
                        { e ->
                            viewLayer.showErrorDialogAndReportCrash(e)
                        }
                ).bindTo(this)
    }


    /**
     * Only the change to visible acts, so hiding the step neither tracks nor stops anything here.
     */
    override fun onVisibilityStateChanged(pVisible: Boolean) {
        if (pVisible) {
            analyticsEventTracker.trackScreenEvent(SCREEN_NAME, CATEGORY_TYPE)

            // Called on every show, not only the first, and only after the screen event has been
            // tracked.
            restartSubscriptions()
        }
    }
}
