/*
 * Drives one questionnaire step of a wizard, linking the view, the controller, the wizard payload
 * and the navigation actions. When the functional subscriptions start, it loads the questionnaire
 * into the view and listens for floating action button clicks and for validation results. Each
 * click merges the picked answers into the payload's stored answers, sends them through the
 * controller and then passes the rebuilt payload to the navigation actions. Every subscription is
 * handed to bindTo with this mediator, and becoming visible records a screen event and restarts
 * the subscriptions.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie3howofteninthepastyear

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepMediator
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject

class MdlHowOftenInPastYearWizardStepMediator @Inject constructor(
        launchDelegate: MdlRodeoLaunchDelegate,
        viewLayer: MdlHowOftenInPastYearWizardStepView,
        controller: MdlHowOftenInPastYearWizardStepController,
        subscriptionManager: RxSubscriptionManager,
        wizardDelegate: FwfCoordinator<MdlFindProviderWizardPayload>,
        private val analyticsEventTracker: AnalyticsEventTracker,
        val actions: MdlHowOftenInPastYearNavigationActions
) : FwfRodeoWizardStepMediator<MdlRodeoLaunchDelegate, MdlHowOftenInPastYearWizardStepView, MdlHowOftenInPastYearWizardStepController, MdlFindProviderWizardPayload>(launchDelegate, viewLayer, controller, subscriptionManager, wizardDelegate) {

    /**
     * Left empty because this step runs no animation subscriptions.
     */
    override fun startSubscriptionsAnimation() {
        // No operation
    }

    /**
     * Runs the base class's post-inflate work first, then sets the step title in the action bar.
     */
    override fun onPostInflateView() {
        super.onPostInflateView()
        viewLayer.initView()
    }

    /**
     * Starts three independent streams: loading the questionnaire, handling submit clicks, and
     * toggling the submit button from validation.
     */
    override fun startSubscriptionsFunctional() {
        getDataToPopulateView()
        startSubscriptionFloatingActionButton()
        startSubscriptionValidate()
    }

    private fun getDataToPopulateView() {
        // Results are moved to the main thread because populateViews writes to views; a load
        // failure shows the error dialog instead.
        val subscription = controller.getPageQuestionnaire()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { pStepForm -> viewLayer.populateViews(pStepForm) },
                        Consumer { viewLayer.showErrorDialogAndReportCrash(it) })
        subscription.bindTo(this)
    }

    private fun startSubscriptionFloatingActionButton() {
        // Errors from the controller update or the navigation action are shown and then swallowed
        // by onErrorComplete, so one failed submit does not end this stream and later taps still
        // work. An error raised in map, such as the !! below throwing when the payload is null,
        // reaches the outer error consumer instead.
        val subscription = viewLayer.getFloatingActionButtonClickObservable()
                .doOnNext { analyticsEventTracker.trackTapEvent("FAB", "HealthRisk_ThirdQuestionnarie") }
                .map { selectedAnswers ->
                    val answers: MutableMap<String, List<String>> = HashMap()
                    // Stored answers go in first and the answers picked on this step go in second,
                    // so a key present in both takes this step's value. For example, stored
                    // {"q1":["a"]} plus picked {"q1":["b"]} gives {"q1":["b"]}. Stored answers are
                    // merged only when the payload and its annualWellness are both non-null;
                    // picked answers always go in.
                    wizardDelegate.payload?.apply {
                        annualWellness?.apply {
                            answers.putAll(this.answers)
                        }
                    }
                    answers.putAll(selectedAnswers)
                    wizardDelegate.payload?.withAnnualWellnessPayload(answers)!!.build()
                }
                .flatMapCompletable { wizardPayload: MdlFindProviderWizardPayload ->
                    controller.updateAnnualWellnessQuestionnaire(wizardPayload.annualWellness?.answers ?: emptyMap())
                            .flatMapCompletable { actions.onSubmitMdlHowOftenInPastYearQuestionnarie(wizardPayload) }
                            .doOnError { viewLayer.showErrorDialogAndReportCrash(it) }
                            .onErrorComplete()
                }
                .subscribe(Action {},
                        Consumer<Throwable>(viewLayer::showErrorDialogAndReportCrash))
        subscription.bindTo(this)
    }

    /**
     * Only the change to visible does anything: it records the screen event and restarts the
     * subscriptions, and it does so each time the step becomes visible again.
     */
    override fun onVisibilityStateChanged(pVisible: Boolean) {
        if (pVisible) {
            analyticsEventTracker.trackScreenEvent("HealthRisk_ThirdQuestionnarie", "HealthRisk_ThirdQuestionnarie")

            restartSubscriptions()
        }
    }

    private fun startSubscriptionValidate() {
        val subscription = viewLayer.getValidationObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { pIsValid ->
                    if (pIsValid)
                        // A true result from the adapter's validation enables the submit button,
                        // and false disables it.
                        viewLayer.enableSubmit()
                    else
                        viewLayer.disableSubmit()
                }, Consumer<Throwable>(viewLayer::showErrorDialogAndReportCrash))

        subscription.bindTo(this)
    }

}
