/*
 * Drives the registration wizard. Each step reports through an action method with its payload, and
 * the coordinator keeps that payload as the latest copy before telling the shared singleton
 * navigator which step to show next. Paths run from personal info parts one and two, through the
 * benefit provider steps or affiliation coverage, to the thank-you step and then the dashboard.
 * Every transition comes back as a Completable built by completeOnMainThread.
 */
package com.raldafen.mdlcore.activity.registration.wizard.coordinator

import com.raldafen.mdlcore.activity.registration.wizard.payload.MdlRegistrationV2WizardPayload
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Singleton

/**
* This is the registration coordinator for business logic in the registration v2 screen. It holds
* onto a version of the rodeo payload.
*/
@Singleton
class MdlRegistrationPersonalInfoCoordinator @Inject constructor(override val navigator: MdlRegistrationPersonalInfoNavigator,
                                                                 override var payload: MdlRegistrationV2WizardPayload?) : FwfCoordinator<MdlRegistrationV2WizardPayload>,
                                                                                                                         MdlRegistrationPersonalInfoActions
{
    // Starting always opens personal info part one and leaves the payload untouched.
    override fun start(): Completable = completeOnMainThread { navigator.showRegistrationPersonalInfoPartOne() }

    override fun onSubmitPartOne(payload: MdlRegistrationV2WizardPayload): Completable = completeOnMainThread {
        this.payload = payload
        navigator.showRegistrationPersonalInfoPartTwo()
    }

    override fun onGoBackToPersonalInfoPartOne(payload: MdlRegistrationV2WizardPayload): Completable = completeOnMainThread {
        this.payload = payload
        navigator.goBack()
    }

    override fun onAccountCreated(payload: MdlRegistrationV2WizardPayload): Completable = completeOnMainThread {
        this.payload = payload ; navigator.showThankYou()
    }

    override fun onDtcAccountCreated(payload: MdlRegistrationV2WizardPayload): Completable = completeOnMainThread {
        this.payload = payload ; navigator.showAffiliationCoverage()
    }

    override fun onSkip(payload: MdlRegistrationV2WizardPayload): Completable = completeOnMainThread {
        this.payload = payload ; navigator.goBack()
    }

    override fun onAffiliationCoverage(payload: MdlRegistrationV2WizardPayload): Completable = completeOnMainThread {
        this.payload = payload
        // Only this path changes the navigator's step count, setting it to 3 before the
        // affiliation step is shown. onDtcAccountCreated shows the same step without changing the
        // count.
        navigator.totalSteps = 3
        navigator.showAffiliationCoverage()
    }

    override fun onAccountCreatedWithBenefit(payload: MdlRegistrationV2WizardPayload): Completable = completeOnMainThread {
        this.payload = payload ; navigator.showThankYou()
    }

    // A dependent finishing the second benefit step ends just like a primary account with benefit:
    // the payload is stored and the thank-you step is shown.
    override fun onDependentAccountCreated(payload: MdlRegistrationV2WizardPayload) = onAccountCreatedWithBenefit(payload)

    override fun onGoBackToBenefitProviderPartOne(payload: MdlRegistrationV2WizardPayload): Completable = completeOnMainThread {
        this.payload = payload ; navigator.goBack()
    }

    // Despite the account-created name, this does not finish the wizard; it moves a dependent on
    // to the second benefit provider step.
    override fun onAccountCreatedWithBenefitAsDependent(payload: MdlRegistrationV2WizardPayload): Completable = completeOnMainThread {
        this.payload = payload ; navigator.showBenefitProviderPartTwo()
    }

    override fun onBenefitProvider(payload: MdlRegistrationV2WizardPayload): Completable = completeOnMainThread {
        this.payload = payload ; navigator.showBenefitProviderPartOne()
    }

    // Submitting coverage reuses onAccountCreated, so this path also ends on the thank-you step.
    override fun onSubmitAffiliationCoverage(payload: MdlRegistrationV2WizardPayload) = onAccountCreated(payload)

    // The payload stays as it was, and the navigator hands control to the dashboard launch.
    override fun onSubmitThankYou(): Completable = completeOnMainThread { navigator.goToDashboard() }
}
