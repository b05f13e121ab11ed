/*
 * Drives the second personal-info step of a registration wizard by subscribing to the view's
 * benefit-provider toggle, back button and submit button. Each submitted form gets an affiliation
 * id from the controller and is written into the shared wizard payload. A published stream then
 * splits submissions by the benefit-provider flag. Non-providers either see affiliation coverage
 * or get an account created, while providers are passed to actions with a patient registration
 * attached. The submit subscriptions are disposed on stop and rebuilt after any error, and
 * analytics events record registration attempts and outcomes.
 */
package com.raldafen.mdlcore.activity.registration.wizard.personalinfostep2

import com.raldafen.mdlcore.activity.registration.wizard.payload.MdlRegistrationV2WizardPayload
import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.extensions.createPatientRegistration
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepMediator
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEvent
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker
import com.raldafen.mdlcore.util.LogUtil
import com.raldafen.models.model.MdlPatientRegistration
import com.raldafen.services.exception.http.MdlHttpNotFoundException
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class MdlRegistrationPersonalInfoPartTwoWizardStepMediator @Inject constructor(
    launchDelegate: MdlRodeoLaunchDelegate, viewLayer: MdlRegistrationPersonalInfoPartTwoWizardStepView, controller: MdlRegistrationPersonalInfoPartTwoWizardStepController,
    subscriptionManager: RxSubscriptionManager,
    wizardNavigationDelegate: FwfCoordinator<MdlRegistrationV2WizardPayload>,
    private val analyticsEventTracker: AnalyticsEventTracker,
    internal val actions: MdlRegistrationPersonalInfoPartTwoActions)
    : FwfRodeoWizardStepMediator<MdlRodeoLaunchDelegate, MdlRegistrationPersonalInfoPartTwoWizardStepView, MdlRegistrationPersonalInfoPartTwoWizardStepController, MdlRegistrationV2WizardPayload>(
        launchDelegate, viewLayer, controller, subscriptionManager, wizardNavigationDelegate) {

    /**
     * The three submit disposables are kept apart from bindTo so they can be disposed on stop and
     * rebuilt after an error.
     */
    private var mSubscriptionSubmitButton: Disposable? = null
    private var mRegistrationSubscription: Disposable? = null
    private var mCreateAccountSubscription: Disposable? = null

    override fun startSubscriptionsAnimation() {
    }

    override fun startSubscriptionsFunctional() {
        startSubscriptionIsBenefitProviderObservable()
        startSubscriptionSubmitButton()
        startSubscriptionBackPress()

        // Fills the form from the payload's second basic-info section, so a step revisited through
        // back navigation shows what was entered before; a null payload throws here.
        viewLayer.initFields(wizardDelegate.payload!!.registrationWizardPayloadBasicInfoTwo)
    }

    override fun onPostStopSubscriptions() {
        cancelSubscriptionSubmitButton()
    }

    private fun startSubscriptionIsBenefitProviderObservable() {
        viewLayer.isBenefitProviderObservable
                .doOnNext {
                    // The benefit-provider choice changes the wizard length: true gives 3 total
                    // steps, false gives 2.
                    wizardDelegate.updateTotalSteps(if (it) 3 else 2)
                }.subscribe({
                    // Keeps the button label in step with the step count: "next" when a further
                    // step follows, "done" otherwise.
                    setNextText(it)
                }) {
                    // An error here is only logged, and the stream ends, so the toggle stops
                    // updating the step count.
                    LogUtil.d(this, "", it)
                }.bindTo(this)
    }

    private fun startSubscriptionBackPress() {
        viewLayer.getPreviousButtonObservable().flatMapCompletable {
            // Saves the current form into the payload before going back, so the previous step
            // receives what was entered here.
            actions.onGoBackToPersonalInfoPartOne(wizardDelegate.payload!!.withBasicInfoTwo(viewLayer.stepForm))
                    .doOnComplete { viewLayer.hideProgressBar() }
        }.subscribe({

        }, {
            // An error ends this subscription, and unlike the submit path it is not restarted.
            viewLayer.showErrorDialogAndReportCrash(it)
        }).bindTo(this)
    }

    private fun cancelSubscriptionSubmitButton() {
        mSubscriptionSubmitButton?.dispose()
        mRegistrationSubscription?.dispose()
        mCreateAccountSubscription?.dispose()
    }

    private fun onError(pThrowable: Throwable) {
        viewLayer.showErrorSnackbar(pThrowable)
        // The failed stream has already terminated, so the submit subscriptions are rebuilt to
        // make the button respond again.
        startSubscriptionSubmitButton()
    }

    private fun startSubscriptionSubmitButton() {
        // Disposing first keeps a call from onError from stacking a second set of subscriptions on
        // the same button stream.
        cancelSubscriptionSubmitButton()
        // publish lets both filtered branches share one upstream subscription, so the affiliation
        // lookup and payload update run once per submission. If the affiliation Maybe is empty,
        // that submission is dropped. Nothing flows until connect.
        val observable = viewLayer.submitButtonObservable
                // attaches the DTC affiliation id to the submitted form
                .flatMapMaybe { paymentPayload ->
                    controller.getDtcAffiliationId().map { affiliationId ->
                        paymentPayload.withAffiliationId(affiliationId)
                    }
                }.doOnNext { basicInfo ->
                    wizardDelegate.payload =
                            this.wizardDelegate.payload!!.withBasicInfoTwo(basicInfo)
                }.publish()

        // regular registration case
        mRegistrationSubscription = observable.filter { it.isBenefitProvider == false }
                .flatMapCompletable { info ->
                    getRegistrationObservableOperations(info)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete { viewLayer.hideProgressBar() }
                }.subscribe({
                }, this::onError)

        // benefit provider case
        mCreateAccountSubscription = observable.filter { it.isBenefitProvider == true }
                .map { info -> wizardDelegate.payload!!.withBasicInfoTwo(info) }
                .map { payload ->
                    payload.withPatientRegistration(MdlPatientRegistration.createPatientRegistration(wizardDelegate.payload!!))
                }
                .flatMapCompletable { payload ->
                    actions.onBenefitProvider(payload)
                            .doOnComplete { viewLayer.hideProgressBar() }
                }.subscribe({
                }, this::onError)

        // Connecting only after both branches have subscribed means neither branch misses a
        // submission; the returned disposable cuts the shared upstream.
        mSubscriptionSubmitButton = observable.connect()
    }

    /*
     * Shows the affiliation coverage when configured to; falls back to creating the account
     * when no affiliation is found for the location.
     */
    internal fun getRegistrationObservableOperations(pRegistrationWizardPayloadBasicInfo: MdlRegistrationWizardPayloadBasicInfoTwo): Completable {
        // An attempt event is sent for every non-provider submission, before the coverage or
        // account path is chosen.
        sendAnalyticsEventUserRegistered("${pRegistrationWizardPayloadBasicInfo.affiliationId}", AnalyticsEvent.ActionState.ATTEMPT)

        // An application-wide constant picks the path: coverage lookup first, or account creation
        // straight away.
        return if (MdlApplicationSupport.getApplicationConstants().showAffiliationCoverageUponRegistration) {
            controller.getAffiliationInfo(pRegistrationWizardPayloadBasicInfo.location)
                    .map { wizardDelegate.payload!!.withAffiliation(it) }
                    .map { payload ->
                        payload.withPatientRegistration(MdlPatientRegistration.createPatientRegistration(wizardDelegate.payload!!))
                    }
                    .flatMapCompletable { actions.onAffiliationCoverage(it) }
                    .onErrorResumeNext {
                        // A not-found response means the location has no affiliation, so the flow
                        // falls back to creating the account; any other error reaches onError.
                        when (it) {
                            is MdlHttpNotFoundException -> createAccount(pRegistrationWizardPayloadBasicInfo)
                            else -> Completable.error(it)
                        }
                    }
        } else {
            createAccount(pRegistrationWizardPayloadBasicInfo)
        }
    }

    private fun createAccount(pRegistrationWizardPayloadBasicInfo: MdlRegistrationWizardPayloadBasicInfoTwo): Completable {
        // This payload is local and is not written back to the wizard delegate.
        val payload =
                wizardDelegate.payload!!.withBasicInfoTwo(pRegistrationWizardPayloadBasicInfo)

        // andThen starts onAccountCreated only after account creation completes. A failure in
        // createAccount skips onAccountCreated and both of its analytics hooks.
        return controller.createAccount(MdlPatientRegistration.createPatientRegistration(payload))
                .andThen(
                        actions.onAccountCreated(payload)
                                .doOnComplete {
                                    // The success event prefers the payload's affiliation id and
                                    // falls back to the id attached to the submitted form.
                                    sendAnalyticsEventUserRegistered("${payload.affiliation?.id?.get()
                                            ?: pRegistrationWizardPayloadBasicInfo.affiliationId}",
                                            AnalyticsEvent.ActionState.SUCCESS)
                                }
                                .doOnError {
                                    // The error event fires only when onAccountCreated fails,
                                    // using the same id fallback as the success event.
                                    sendAnalyticsEventUserRegistered("${payload.affiliation?.id?.get()
                                            ?: pRegistrationWizardPayloadBasicInfo.affiliationId}",
                                            AnalyticsEvent.ActionState.ERROR)
                                })
    }

    private fun sendAnalyticsEventUserRegistered(affiliationId: String, actionState: AnalyticsEvent.ActionState) {
        // Builds a user REGISTERED event tagged with the given action state and affiliation id.
        val userRegisterAttemptEvent = AnalyticsEvent.User.Builder(AnalyticsEvent.User.Action.REGISTERED, actionState)
                .affiliationId(affiliationId)
                .build()
        analyticsEventTracker.trackEvent(userRegisterAttemptEvent)
    }

    private fun setNextText(pIsChecked: Boolean) {
        when {
            pIsChecked -> viewLayer.setButtonTextNext()
            else -> viewLayer.setButtonTextDone()
        }
    }
}
