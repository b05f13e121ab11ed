/*
 * Drives one health-risk questionnaire step of the annual wellness wizard. It loads the
 * questionnaire from the controller into the view and keeps the submit button enabled only while
 * the view reports valid answers. On submit it merges the answers into the wizard payload, saves
 * them through the controller and then passes the new payload to the navigation actions. The view
 * is set up after inflation, and the three subscriptions start from startSubscriptionsFunctional.
 * The payload held by wizardDelegate is shared state that is read on each submit and must be
 * non-null at that point.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie5botheredbythefollowing

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoMediator
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepMediator
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action

import javax.inject.Inject

/**
 * Relationship mediator for wizard step
 */
class MdlBotheredByTheFollowingWizardStepMediator @Inject constructor(
        launchDelegate: MdlRodeoLaunchDelegate,
        viewLayer: MdlBotheredByTheFollowingWizardStepView,
        controller: MdlBotheredByTheFollowingWizardStepController,
        subscriptionManager: RxSubscriptionManager,
        wizardDelegate: FwfCoordinator<MdlFindProviderWizardPayload>,
        private val analyticsEventTracker: AnalyticsEventTracker,
        internal val actions: MdlBotheredByTheFollowingNavigationActions) : FwfRodeoWizardStepMediator<MdlRodeoLaunchDelegate, MdlBotheredByTheFollowingWizardStepView, MdlBotheredByTheFollowingWizardStepController, MdlFindProviderWizardPayload>(
        launchDelegate, viewLayer, controller, subscriptionManager, wizardDelegate) {

    /**
     * Called once the view has been inflated; data-driven setup is done
     * in [RodeoMediator.startSubscriptionsFunctional] instead
     */
    override fun onPostInflateView() {
        super.onPostInflateView()

        viewLayer.initView()

    }

    /**
     * Starts the data, submit button and validation subscriptions
     */
    override fun startSubscriptionsFunctional() {
        startSubscriptionViewData()
        startSubscriptionFloatingActionButton()
        startSubscriptionValidate()
    }

    override fun startSubscriptionsAnimation() {

    }

    /**
     * The questionnaire is observed on the main thread because populateViews writes to widgets. A
     * load error opens the error dialog instead of reaching the UI as a crash.
     */
    private fun startSubscriptionViewData() {
        controller
                .getPageQuestionnaire()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ pMdlTalkAboutQuestionnaire ->
                    viewLayer.populateViews(pMdlTalkAboutQuestionnaire)
                },
                        { pThrowable -> viewLayer.showErrorDialogAndReportCrash(pThrowable) })
                .bindTo(this)
    }

    private fun startSubscriptionFloatingActionButton() {
        viewLayer.getFloatingActionButtonClickObservable()
                        .doOnNext {
                            // The tap is logged before any merge or save, so it is recorded even
                            // when saving later fails.
                            analyticsEventTracker.trackTapEvent("FAB","HealthRisk_FifthQuestionnarie")
                        }
                .map { newAnswers ->
                    val map = HashMap<String, List<String>>()
                    // The force-unwrap throws if the wizard has no payload yet. That error ends
                    // the click stream through the outer subscribe error handler.
                    val annualWellness = wizardDelegate.payload!!.annualWellness


                    // Stored answers are merged only when the payload already holds annual wellness
                    // data; this step's answers always go in.
                    annualWellness?.let {
                        map.putAll(annualWellness.answers)
                    }
                    // Because new answers are put after the stored ones, this step overwrites any
                    // stored key it shares. For example, stored {"a":["1"],"b":["2"]} plus new
                    // {"b":["3"]} gives {"a":["1"],"b":["3"]}.
                    map.putAll(newAnswers)

                    wizardDelegate.payload!!.withAnnualWellnessPayload(map).build()
                }
                .flatMapCompletable {
                    // The full merged map is saved, not only this step's answers. Navigation runs
                    // only for a value the controller's update emits. Save or navigation errors
                    // are shown and then swallowed by onErrorComplete, so the click stream stays
                    // alive and the user can tap again.
                    payload ->
                    controller.updateAnnualWellnessQuestionnaire(payload.annualWellness?.answers
                            ?: mapOf())
                            .flatMapCompletable {
                                actions.onSubmitMdlBotheredByTheFollowingQuestionnarie(payload)
                            }
                            .doOnError { viewLayer.showErrorDialogAndReportCrash(it) }
                            .onErrorComplete()
                }
                .subscribe(Action {  }, { viewLayer.showErrorDialogAndReportCrash(it) })
                .bindTo(this)
    }

    override fun onVisibilityStateChanged(pVisible: Boolean) {
        // Only becoming visible acts. It logs the screen view and restarts the subscriptions, and
        // hiding does nothing.
        if (pVisible) {
            analyticsEventTracker.trackScreenEvent("HealthRisk_FifthQuestionnarie", "HealthRisk_FifthQuestionnarie")
            restartSubscriptions()

        }
    }

    /**
     * Each Boolean from the view's validation stream switches the submit button on the main
     * thread, so the button follows the latest answer state.
     */
    private fun startSubscriptionValidate() {
        viewLayer.getValidationObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ pRequiredFieldsFilled ->
                    if (pRequiredFieldsFilled) {
                        viewLayer.enableSubmit()
                    } else
                        viewLayer.disableSubmit()
                }, { pThrowable -> viewLayer.showErrorDialogAndReportCrash(pThrowable) })
                .bindTo(this)
    }

}
