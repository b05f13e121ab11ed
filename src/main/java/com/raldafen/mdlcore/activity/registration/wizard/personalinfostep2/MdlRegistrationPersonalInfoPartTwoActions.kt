/*
 * Navigation callbacks for the second personal-info step. Each takes the shared registration
 * payload and returns a Completable. The component obtains the implementation from the module's
 * provideActions, passing it the wizard coordinator.
 */
package com.raldafen.mdlcore.activity.registration.wizard.personalinfostep2

import com.raldafen.mdlcore.activity.registration.wizard.payload.MdlRegistrationV2WizardPayload

import io.reactivex.Completable

interface MdlRegistrationPersonalInfoPartTwoActions {
    fun onGoBackToPersonalInfoPartOne(payload: MdlRegistrationV2WizardPayload): Completable
    fun onBenefitProvider(payload: MdlRegistrationV2WizardPayload): Completable
    fun onAffiliationCoverage(payload: MdlRegistrationV2WizardPayload): Completable
    fun onAccountCreated(payload: MdlRegistrationV2WizardPayload): Completable
}
