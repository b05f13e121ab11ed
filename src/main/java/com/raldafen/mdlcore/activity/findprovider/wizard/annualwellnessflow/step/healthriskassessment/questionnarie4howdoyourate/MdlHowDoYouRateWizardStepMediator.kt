/*
 * Runs the fourth health-risk questionnaire step. It loads the questions from the controller into
 * the view. It keeps the floating action button enabled only while the view reports valid answers.
 * On each tap it merges the step's answers into the wizard payload, sends them to
 * controller.updateAnnualWellnessQuestionnaire, and only after that passes the payload to the
 * navigation action. startSubscriptionsFunctional opens the three streams, each tied to this
 * mediator through bindTo, and they are restarted whenever the step becomes visible.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie4howdoyourate

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepMediator
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.HashMap
import javax.inject.Inject

class MdlHowDoYouRateWizardStepMediator @Inject constructor(
    launchDelegate: MdlRodeoLaunchDelegate,
    viewLayer: MdlHowDoYouRateWizardStepView,
    controller: MdlHowDoYouRateWizardStepController,
    subscriptionManager: RxSubscriptionManager,
    wizardDelegate: FwfCoordinator<MdlFindProviderWizardPayload>,

    private val analyticsEventTracker: AnalyticsEventTracker,

    private val actions: MdlHowDoYouRateNavigationActions
)
    : FwfRodeoWizardStepMediator<MdlRodeoLaunchDelegate, MdlHowDoYouRateWizardStepView, MdlHowDoYouRateWizardStepController, MdlFindProviderWizardPayload>(launchDelegate, viewLayer, controller, subscriptionManager, wizardDelegate) {

    /**
     * The superclass inflation runs first so the view exists before initView sets the action bar
     * title.
     */
    override fun onPostInflateView() {
        super.onPostInflateView()
        viewLayer.initView()
    }

    override fun startSubscriptionsFunctional() {
        getDataToPopulateView()
        startSubscriptionFloatingActionButton()
        startSubscriptionValidate()
    }

    private fun getDataToPopulateView() {

        controller.getPageQuestionnaire()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe (
                { pQuestionnaire -> viewLayer.populateViews(pQuestionnaire!!) },
                { viewLayer.showErrorDialogAndReportCrash(it) }
            )
            .bindTo(this)
    }


    private fun startSubscriptionFloatingActionButton() {

        // Each tap is tracked, merged and saved, then navigated. An error from the update or the
        // navigation is shown and then swallowed by onErrorComplete, so the click stream stays
        // alive and the user can tap again.
        viewLayer
            .floatingActionButtonClickObservable
            .doOnNext { analyticsEventTracker.trackTapEvent("FAB",
                    "HealthRisk_FourthQuestionnarie") }
            .map {
                // Merge this step's answers into those already collected by earlier steps
                val combinedAnswers = HashMap<String, List<String>>()
                // The answers from earlier steps are copied first, so this step wins on a shared
                // key. For example, a stored "q1"->["a"] and a tapped "q1"->["b"] leave ["b"].
                if (wizardDelegate.payload!!.annualWellness != null) {
                    combinedAnswers.putAll(wizardDelegate.payload!!.annualWellness!!.answers)
                }
                combinedAnswers.putAll(it)
                // The wizard payload must be non-null here. The builder returns a new payload that
                // carries the merged answers.
                wizardDelegate.payload!!.withAnnualWellnessPayload(combinedAnswers).build()
            }
            .flatMapCompletable { payload -> controller.updateAnnualWellnessQuestionnaire(payload.annualWellness?.answers ?: mapOf()).flatMapCompletable { actions.onSubmitMdlHowDoYouRateQuestionnarie(payload) }.doOnError { viewLayer.showErrorDialogAndReportCrash(it) }.onErrorComplete() }
            .subscribe( {}, { viewLayer.showErrorDialogAndReportCrash(it) } )
            .bindTo(this)
    }

    /**
     * This step has no animation streams.
     */
    override fun startSubscriptionsAnimation() {}

    /**
     * Only becoming visible triggers work; the screen is tracked and the subscriptions are
     * rebuilt. Hiding the step does nothing.
     */
    override fun onVisibilityStateChanged(pVisible: Boolean) {
        if(pVisible) {
            analyticsEventTracker.trackScreenEvent("HealthRisk_FourthQuestionnarie", "HealthRisk_FourthQuestionnarie")
            restartSubscriptions()
        }
    }

    /**
     * Each validity emission from the adapter toggles the submit button, on the main thread.
     */
    private fun startSubscriptionValidate() {
        viewLayer.validationObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isValidate -> if (isValidate) viewLayer.enableSubmit() else viewLayer.disableSubmit() }
                ,{ viewLayer.showErrorDialogAndReportCrash(it) }
            )
            .bindTo(this)
    }

}
