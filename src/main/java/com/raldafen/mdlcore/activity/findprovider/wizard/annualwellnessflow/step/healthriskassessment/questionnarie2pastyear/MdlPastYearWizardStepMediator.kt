/*
 * Runs the past-year health risk questionnaire step. It fills the view from the controller's
 * questionnaire stream, turns the submit button on or off from the view's validation stream, and
 * on each floating button tap saves the answers and moves on. Every subscription is bound to this
 * mediator, and they are restarted whenever the step becomes visible. On a tap, the chosen answers
 * are merged into the wizard payload and sent to the controller as a map, and the navigation
 * action runs only after that save completes.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie2pastyear

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepMediator
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class MdlPastYearWizardStepMediator @Inject constructor(launchDelegate: MdlRodeoLaunchDelegate,
														viewLayer: MdlPastYearWizardStepView,
														controller: MdlPastYearWizardStepController,
														subscriptionManager: RxSubscriptionManager,
														wizardDelegate: FwfCoordinator<MdlFindProviderWizardPayload>,
														private val analyticsEventTracker: AnalyticsEventTracker,
														private val actions: MdlPastYearNavigationActions)
	: FwfRodeoWizardStepMediator<MdlRodeoLaunchDelegate,
	MdlPastYearWizardStepView, MdlPastYearWizardStepController, MdlFindProviderWizardPayload>(launchDelegate,
		viewLayer, controller, subscriptionManager, wizardDelegate) {

	override fun onPostInflateView() {
		super.onPostInflateView()
		viewLayer.initView()
	}

	override fun startSubscriptionsFunctional() {
		// populateViews enables the button unconditionally, so the validation subscription started
		// last can switch it off again when the adapter reports invalid answers.
		getDataToPopulateView()
		startSubscriptionFloatingActionButton()
		startSubscriptionValidate()
	}

	private fun getDataToPopulateView() {
		// Results come back to the main thread because they update widgets, and a load error is
		// shown as a dialog.
		controller.pageQuestionnaire
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({ riskAssessmentQuestionnaireSectionCheckboxStyle ->
					viewLayer.populateViews(riskAssessmentQuestionnaireSectionCheckboxStyle)
				},
						{
							viewLayer.showErrorDialogAndReportCrash(it)
						}
				).bindTo(this)
	}

	private fun startSubscriptionValidate() {
		viewLayer.getValidationObservable().
				observeOn(AndroidSchedulers.mainThread()).
				subscribe(
						{ isValid ->
							if (isValid)
								// The button state follows every validation emission, so it always
								// reflects the latest one.
								viewLayer.enableSubmit()
							else
								viewLayer.disableSubmit()
						},
						{ exception ->
							viewLayer.showErrorDialogAndReportCrash(exception)
						}
				).bindTo(this)
	}

	private fun startSubscriptionFloatingActionButton() {
		// Each tap carries the adapter's answer map at that moment, for example one key mapped to
		// the chosen option strings, which is merged into a newly built payload.
		viewLayer.getFloatingActionButtonClickObservable().
				doOnNext { analyticsEventTracker.trackTapEvent("FAB", "HealthRisk_SecondQuestionnarie") }.
				map { pQuestionnaire ->
					(wizardDelegate.payload!!.withAnnualWellnessPayload(pQuestionnaire)).build() }.
				flatMapCompletable { wizardPayload ->
					controller.updateAnnualWellnessQuestionnaire(
							wizardPayload.annualWellness?.answers ?: mapOf()).
							flatMapCompletable {
								// Navigation is chained after the answer update, so it only
								// happens once the save completes; errors from either are shown
								// and then completed away to keep the tap stream alive.
								actions
										.onSubmitPastYearQuestionnarie(wizardPayload)
							}.
							doOnError { viewLayer.showErrorDialogAndReportCrash(it) }.
							onErrorComplete()
				}
				.subscribe({
								}, {
					// A failed save is handled inside flatMapCompletable, so later taps are still
					// observed. Any other error ends this chain until the subscriptions start again.
					viewLayer.showErrorDialogAndReportCrash(it)
				}).bindTo(this)
	}

	override fun onVisibilityStateChanged(pVisible: Boolean) {
		if (pVisible) {
			analyticsEventTracker.trackScreenEvent("HealthRisk_SecondQuestionnarie", "HealthRisk_SecondQuestionnarie")
			// The questionnaire is fetched again on every return to visibility; nothing is tracked
			// or restarted when the step is hidden.
			restartSubscriptions()
		}
	}

	/**
	 * This step has no animation subscriptions.
	 */
	override fun startSubscriptionsAnimation() {}

}
