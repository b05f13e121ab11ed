/*
 * Drives the lifestyle questionnaire step. Once started, it loads the questions into the view and
 * keeps submit enabled only while the view reports valid answers. On each floating-button tap it
 * merges the answers into the wizard payload, saves them through the controller and hands the new
 * payload to the navigation actions. Errors on these paths are shown through the view's error
 * dialog.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie6lifestyle

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepMediator
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class MdlLifeStyleWizardStepMediator @Inject constructor(
            launchDelegate: MdlRodeoLaunchDelegate,
            viewLayer: MdlLifeStyleWizardStepView,
            controller: MdlLifeStyleWizardStepController,
            subscriptionManager: RxSubscriptionManager,
            wizardDelegate: FwfCoordinator<MdlFindProviderWizardPayload>,
            private val analyticsEventTracker : AnalyticsEventTracker
    , internal val actions: MdlLifeStyleNavigationActions

) : FwfRodeoWizardStepMediator<MdlRodeoLaunchDelegate, MdlLifeStyleWizardStepView, MdlLifeStyleWizardStepController, MdlFindProviderWizardPayload>(
    launchDelegate,
    viewLayer,
    controller,
    subscriptionManager,
    wizardDelegate
) {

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
        // observeOn moves both the result and the error onto the Android main thread before either
        // one touches the view.
        controller.getPageQuestionnaire()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewLayer.populateViews(it)
            }, {
                viewLayer.showErrorDialogAndReportCrash(it)
            })
            .bindTo(this)
    }

    /**
     * Save errors are shown and then absorbed by onErrorComplete inside the inner chain, so the
     * click stream survives a failed request and the user can tap again. If the save Maybe
     * completes empty, the navigation action is skipped.
     */
    private fun startSubscriptionFloatingActionButton() {
        viewLayer.getFloatingActionButtonClickObservable()
            .doOnNext {
                // Every tap is tracked before the payload is built, including taps whose save
                // later fails.
                analyticsEventTracker.trackTapEvent(MdlLifeStyleAnalyticsEvent.ACTION_FAB,MdlLifeStyleAnalyticsEvent.CATEGORY_TYPE)
            }
            .map { answersMap ->
                val map = HashMap<String, List<String>>()
                // Existing answers go in first and this page's answers second, so a key present in
                // both keeps this page's value. For example, stored {q1=[a]} plus page {q1=[b],
                // q2=[c]} gives {q1=[b], q2=[c]}. A null payload makes !! throw, which ends the
                // stream through the outer error handler.
                wizardDelegate.payload!!.annualWellness?.let {
                    map.putAll(it.answers)
                }
                map.putAll(answersMap)
                wizardDelegate.payload!!.withAnnualWellnessPayload(map).build()
            }
            .flatMapCompletable { wizardPayload ->
                controller.updateAnnualWellnessQuestionnaire(wizardPayload.annualWellness?.answers ?: emptyMap())
                    .flatMapCompletable {
                        // Hands the updated payload to the coordinator
                        actions.onSubmitMdlLifeStyleQuestionnarie(wizardPayload)
                    }
                    .doOnError {
                        // show error dialog
                        viewLayer.showErrorDialogAndReportCrash(it)
                    }
                    .onErrorComplete()
            }
            .subscribe({}, {
                // show error dialog
                viewLayer.showErrorDialogAndReportCrash(it)
            }).bindTo(this)
    }

    override fun onVisibilityStateChanged(pVisible: Boolean) {
        // Each time the step becomes visible it logs the screen event and calls
        // restartSubscriptions; becoming hidden does nothing here.
        if (pVisible) {
            analyticsEventTracker.trackScreenEvent(MdlLifeStyleAnalyticsEvent.SCREEN_NAME,MdlLifeStyleAnalyticsEvent.CATEGORY_TYPE)
            restartSubscriptions()
        }
    }

    override fun startSubscriptionsAnimation() {
    }

    private fun startSubscriptionValidate() {
        viewLayer.getValidationObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // True from the view's validation stream enables submit and false disables it;
                // both are handled on the main thread.
                if (it) {
                    viewLayer.enableSubmit()
                } else {
                    viewLayer.disableSubmit()
                }
            }, {
                viewLayer.showErrorDialogAndReportCrash(it)
            }).bindTo(this)
    }
}
