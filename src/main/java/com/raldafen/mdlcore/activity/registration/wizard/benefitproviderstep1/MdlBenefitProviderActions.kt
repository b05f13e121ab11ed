/*
 * Declares the Completable callbacks that the first benefit-provider step uses to report how it
 * ended, each one carrying the wizard payload.
 */
package com.raldafen.mdlcore.activity.registration.wizard.benefitproviderstep1

import com.raldafen.mdlcore.activity.registration.wizard.payload.MdlRegistrationV2WizardPayload

import io.reactivex.Completable

interface MdlBenefitProviderActions {
    fun onAccountCreatedWithBenefitAsDependent(payload: MdlRegistrationV2WizardPayload) : Completable
    fun onDtcAccountCreated(payload: MdlRegistrationV2WizardPayload): Completable
    fun onAccountCreatedWithBenefit(payload: MdlRegistrationV2WizardPayload) : Completable
    fun onSkip(payload: MdlRegistrationV2WizardPayload): Completable
    /**
     * Going back defaults to the skip path unless an implementer overrides it.
     */
    fun onGoBack(payload: MdlRegistrationV2WizardPayload): Completable = onSkip(payload)
}
