/*
 * Connects the My Health view, controller and launch delegate. Each menu button's click stream
 * first records a tap event and then starts the matching screen. Patient details decide which
 * pediatric and therapy menu items appear. Loading the patient comes first, and only then, for
 * that patient, does the mediator either hide the therapy options or ask the controller for the
 * behavioral-history status. Every subscription is handed to this mediator through bindTo. Errors
 * on click streams open an error dialog that reports a crash, while data-loading errors go to the
 * view's handleError.
 */
package com.raldafen.mdlcore.page.myhealth

import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker
import com.raldafen.models.model.MdlPatient

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import javax.inject.Inject

class MdlMyHealthMediator @Inject constructor(launchDelegate: MdlRodeoLaunchDelegate, viewLayer: MdlMyHealthView, controller: MdlMyHealthController, subscriptionManager: RxSubscriptionManager, private val analyticsEventTracker: AnalyticsEventTracker) : MdlRodeoMediator<MdlRodeoLaunchDelegate, MdlMyHealthView, MdlMyHealthController>(launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker) {

    /**
     * The page has no animation subscriptions, so this stays empty.
     */
    override fun startSubscriptionsAnimation() {

    }

    /**
     * Nine button subscriptions plus one menu configuration. The behavioral status check is not
     * started here because it needs the patient that the last call loads.
     */
    override fun startSubscriptionsFunctional() {
        startSubscriptionMedicalHistoryButton()
        startSubscriptionPharmacyButton()
        startSubscriptionBehavioralHistoryButton()
        startSubscriptionAssessmentsButton()
        startSubscriptionFamilyHistoryButton()
        startSubscriptionMyProvidersButton()
        startSubscriptionMedicalRecordsButton()
        startSubscriptionLifestyleButton()
        startSubscriptionPediatricHistoryButton()
        startSubscriptionMenuConfigurationPediatric()
    }

    /**
     * Runs for the patient emitted by the pediatric configuration. If affiliation info exists and
     * therapy is disabled, the therapy options are hidden and no status request is made. When
     * orNull yields null, there is no affiliation to check, so the code treats it like therapy
     * enabled and still fetches the status.
     */
    private fun startSubscriptionMenuConfigurationBehavioralHistoryStatus(pPatientInfo: MdlPatient) {

        val patientAffiliation = pPatientInfo.affiliationInfo.orNull()
        if (patientAffiliation != null) {
            if (!patientAffiliation.therapyEnabled()) {
                viewLayer!!.hideTherapyAllowedMenuOptions()
                return
            }
        }
        // Observed on the main thread because both consumers touch the view. With the two-consumer
        // subscribe, an empty Maybe reaches neither consumer, so no status message is shown and no
        // error is raised.
        val loRxSubscription = controller!!.getBehavioralStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Boolean> { viewLayer!!.showStatusMessage(it) }, Consumer<Throwable> { viewLayer!!.handleError(it) })
        loRxSubscription.bindTo(this)
    }

    /**
     * patientDetails is a Maybe, so this runs at most once. The success consumer configures the
     * pediatric options and then chains the therapy and behavioral check for the same patient,
     * which is why observeOn must come first.
     */
    private fun startSubscriptionMenuConfigurationPediatric() {
        val loRxSubscription = controller!!.patientDetails
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<MdlPatient> {  loPatientInfo ->
                    viewLayer!!.configurePediatricMenuOptions(loPatientInfo)
                    startSubscriptionMenuConfigurationBehavioralHistoryStatus(loPatientInfo)
                }, Consumer<Throwable> { viewLayer!!.handleError(it) })

        loRxSubscription.bindTo(this)
    }

    private fun startSubscriptionMedicalHistoryButton() {
        // doOnNext records the tap before the subscriber launches the screen. An error ends the
        // click stream and shows the crash-reporting dialog, after which further taps on this
        // button do nothing. The remaining button subscriptions repeat this pattern with their own
        // label and launcher.
        val loRxSubscription = viewLayer!!.medicalHistoryButtonClickObservable
                .doOnNext { analyticsEventTracker.trackTapEvent("MedicalHistory", "MyHealth") }
                .subscribe(Consumer<Any> { launchDelegate!!.startActivityMyHealthMedicalHistory() }, Consumer<Throwable> {  viewLayer!!.showErrorDialogAndReportCrash(it) })
        loRxSubscription.bindTo(this)
    }

    private fun startSubscriptionPharmacyButton() {
        val loRxSubscription = viewLayer!!.pharmacyButtonClickObservable
                .doOnNext { analyticsEventTracker.trackTapEvent("Pharmacy", "MyHealth") }
                .subscribe(Consumer<Any> { launchDelegate!!.startActivityMyHealthPharmacy() }, Consumer<Throwable> {  viewLayer!!.showErrorDialogAndReportCrash(it) })
        loRxSubscription.bindTo(this)
    }

    private fun startSubscriptionBehavioralHistoryButton() {
        val loRxSubscription = viewLayer!!.behavioralHistoryButtonClickObservable
                .doOnNext { analyticsEventTracker.trackTapEvent("BehavioralHistory", "MyHealth") }
                .subscribe(Consumer<Any> { launchDelegate!!.startActivityMyHealthBehavioralHistory() }, Consumer<Throwable> { viewLayer!!.showErrorDialogAndReportCrash(it) })
        loRxSubscription.bindTo(this)
    }

    private fun startSubscriptionAssessmentsButton() {
        // Assessments opens the behavioral health assessment screen.
        val loRxSubscription = viewLayer!!.assessmentsButtonClickObservable
                .doOnNext { analyticsEventTracker.trackTapEvent("Assessments", "MyHealth") }
                .subscribe(Consumer<Any> { launchDelegate!!.startActivityMyHealthBehavioralHealthAssessment() }, Consumer<Throwable> { viewLayer!!.showErrorDialogAndReportCrash(it) })
        loRxSubscription.bindTo(this)
    }

    private fun startSubscriptionFamilyHistoryButton() {
        // Family history goes through the medical-history family-history launcher, not a My Health
        // one.
        val loRxSubscription = viewLayer!!.familyHistoryButtonClickObservable
                .doOnNext { analyticsEventTracker.trackTapEvent("FamilyHistory", "MyHealth") }
                .subscribe(Consumer<Any> { launchDelegate!!.startActivityMedicalHistoryFamilyHistory() }, Consumer<Throwable> { viewLayer!!.showErrorDialogAndReportCrash(it) })
        loRxSubscription.bindTo(this)
    }

    private fun startSubscriptionMyProvidersButton() {
        // Tracked under the label MyProviderVisit.
        val loRxSubscription = viewLayer!!.myProvidersButtonClickObservable
                .doOnNext { analyticsEventTracker.trackTapEvent("MyProviderVisit", "MyHealth") }
                .subscribe(Consumer<Any> { launchDelegate!!.startActivityMyHealthMyProviders() }, Consumer<Throwable> { viewLayer!!.showErrorDialogAndReportCrash(it) })
        loRxSubscription.bindTo(this)
    }

    private fun startSubscriptionMedicalRecordsButton() {
        val loRxSubscription = viewLayer!!.medicalRecordsButtonClickObservable
                .doOnNext { analyticsEventTracker.trackTapEvent("MedicalRecord", "MyHealth") }
                .subscribe(Consumer<Any> { launchDelegate!!.startActivityMyHealthMedicalRecords() }, Consumer<Throwable> { viewLayer!!.showErrorDialogAndReportCrash(it) })
        loRxSubscription.bindTo(this)
    }

    private fun startSubscriptionLifestyleButton() {
        val loRxSubscription = viewLayer!!.lifestyleButtonClickObservable
                .doOnNext { analyticsEventTracker.trackTapEvent("Lifestyle", "MyHealth") }
                .subscribe(Consumer<Any> {  launchDelegate!!.startActivityMyHealthLifestyle() }, Consumer<Throwable> { viewLayer!!.showErrorDialogAndReportCrash(it) })
        loRxSubscription.bindTo(this)
    }

    private fun startSubscriptionPediatricHistoryButton() {
        // Tracked under the label PediatricProfile.
        val loRxSubscription = viewLayer!!.pediatricHistoryButtonClickObservable
                .doOnNext { analyticsEventTracker.trackTapEvent("PediatricProfile", "MyHealth") }
                .subscribe(Consumer<Any> {  launchDelegate!!.startActivityMyHealthPediatricHistory() }, Consumer<Throwable> { viewLayer!!.showErrorDialogAndReportCrash(it) })
        loRxSubscription.bindTo(this)
    }

    /**
     * Fires on every change to visible, so each time the page is shown again it logs another
     * screen event; hiding logs nothing.
     */
    override fun onVisibilityStateChanged(pVisible: Boolean) {
        if (pVisible) {
            analyticsEventTracker.trackScreenEvent("MyHealth", "MyHealth")
        }
    }
}
