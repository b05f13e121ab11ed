/*
 * Runs the seventh health risk questionnaire step. It loads the page questionnaire from the
 * controller into the view. The submit button stays enabled only while the view reports every item
 * selected. On a tap, the step merges the answers into the wizard payload, saves them through the
 * controller, and then passes the new payload to the navigation actions. The three streams start
 * together and are bound to this mediator, and they restart each time the step becomes visible.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie7screenings

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepMediator
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class MdlScreeningsWizardStepMediator @Inject constructor(
    pLaunchDelegate: MdlRodeoLaunchDelegate,
    pView: MdlScreeningsWizardStepView,
    pController: MdlScreeningsWizardStepController,
    pSubscriptionManager: RxSubscriptionManager,
    pWizardDelegate: FwfCoordinator<MdlFindProviderWizardPayload>,
    private val analyticsEventTracker: AnalyticsEventTracker,
    internal val actions: MdlScreeningsNavigationActions
) : FwfRodeoWizardStepMediator<MdlRodeoLaunchDelegate, MdlScreeningsWizardStepView, MdlScreeningsWizardStepController, MdlFindProviderWizardPayload>(pLaunchDelegate, pView, pController, pSubscriptionManager, pWizardDelegate) {

    override fun onPostInflateView() {
        super.onPostInflateView()
        // Runs after the base post-inflation work; here it only sets the step title.
        viewLayer.initView()
    }

    /**
     * This step starts no animation subscriptions.
     */
    override fun startSubscriptionsAnimation() {}

    override fun startSubscriptionsFunctional() {
        getDataToPopulateView()
        startSubscriptionFloatingActionButton()
        startSubscriptionValidate()
    }

    private fun getDataToPopulateView() {
        // Results are observed on the main thread because populateViews writes to widgets; a load
        // error opens the error dialog.
        controller
            .getPageQuestionnaire()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ questionnariesToTakeDropdownStyle -> viewLayer.populateViews(questionnariesToTakeDropdownStyle) }, { throwable -> viewLayer.showErrorDialogAndReportCrash(throwable) }
            )
            .bindTo(this)
    }

    /**
     * Each merged payload is saved with updateAnnualWellnessQuestionnaire (an empty map if it has
     * no annual wellness part), and onSubmitMdlScreeningQuestionnarie runs only after that
     * completes. An error in either step is shown, then swallowed by onErrorComplete, so the tap
     * stream stays subscribed and a later tap can retry.
     */
    private fun startSubscriptionFloatingActionButton() {
        // The tap is tracked before merging, so it counts even when saving fails.
        viewLayer.getFloatingActionButtonClickObservable().doOnNext { analyticsEventTracker.trackTapEvent("FAB", "HealthRisk_SeventhQuestionnarie") }
            .map { stringListHashMap ->
                // Merge the stored answers with the answers given on this step
                val hashMap = HashMap<String, List<String>>()
                // Stored answers go in first, so this step's answers win on duplicate keys. With
                // no annual wellness payload, only this step's answers go in.
                wizardDelegate.payload!!.annualWellness?.let { hashMap.putAll(it.answers) }
                // Example: stored {"q1":["a"],"q2":["b"]} plus this step's {"q2":["c"]} gives
                // {"q1":["a"],"q2":["c"]}.
                hashMap.putAll(stringListHashMap)
                // payload!! throws NullPointerException if the coordinator holds no payload.
                wizardDelegate.payload!!.withAnnualWellnessPayload(hashMap).build()
            }
            .flatMapCompletable { wizardPayload -> controller.updateAnnualWellnessQuestionnaire(wizardPayload.annualWellness?.answers ?: emptyMap()).flatMapCompletable { actions.onSubmitMdlScreeningQuestionnarie(wizardPayload) }.doOnError { viewLayer.showErrorDialogAndReportCrash(it) }.onErrorComplete() }
            .subscribe({ }, { viewLayer.showErrorDialogAndReportCrash(it) })
            .bindTo(this)
    }

    override fun onVisibilityStateChanged(pVisible: Boolean) {
        // Only becoming visible does anything; hiding the step changes nothing here.
        if (pVisible) {
            analyticsEventTracker.trackScreenEvent("HealthRisk_SeventhQuestionnarie", "HealthRisk_SeventhQuestionnarie")
            restartSubscriptions()
        }
    }

    /**
     * Toggles the submit button from the adapter's all-selected state, on the main thread.
     */
    private fun startSubscriptionValidate() {
        viewLayer
            .getValidationObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isAllItemsSelected -> if (isAllItemsSelected) viewLayer.enableSubmit() else viewLayer.disableSubmit() }, { throwable -> viewLayer.showErrorDialogAndReportCrash(throwable) }
            )
            .bindTo(this)
    }
}
