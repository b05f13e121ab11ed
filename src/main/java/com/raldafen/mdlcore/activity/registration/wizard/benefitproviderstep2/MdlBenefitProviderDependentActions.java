/*
 * Declares the two callbacks the dependent benefit-provider step needs from its host coordinator;
 * each takes the shared wizard payload and returns a Completable.
 */
package com.raldafen.mdlcore.activity.registration.wizard.benefitproviderstep2;

import com.raldafen.mdlcore.activity.registration.wizard.payload.MdlRegistrationV2WizardPayload;

import io.reactivex.Completable;

public interface MdlBenefitProviderDependentActions {
    Completable onDependentAccountCreated(MdlRegistrationV2WizardPayload payload);

    Completable onGoBackToBenefitProviderPartOne(MdlRegistrationV2WizardPayload payload);
}
