/*
 * Business calls for the dependent benefit-provider step, both passed straight to the injected
 * RegistrationCenter: an eligibility check built from the payload, and an account registration.
 * The controller holds no state besides that center.
 */
package com.raldafen.mdlcore.activity.registration.wizard.benefitproviderstep2;

import com.raldafen.mdlcore.activity.registration.wizard.payload.MdlBenefitProviderPayload;
import com.raldafen.mdlcore.center.registration.RegistrationCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.models.model.MdlEligibilityCheckCriteria;
import com.raldafen.models.model.MdlEligibilityCheckResult;
import com.raldafen.models.model.MdlPatientRegistration;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.inject.Inject;

class MdlBenefitProviderDependentWizardStepController extends MdlRodeoController {
    private final RegistrationCenter mRegistrationCenter;

    @Inject
    MdlBenefitProviderDependentWizardStepController(RegistrationCenter registrationCenter) {
        mRegistrationCenter = registrationCenter;
    }

    /**
     * Checks the dependent, with the primary subscriber's details, against the benefit provider.
     */
    Single<MdlEligibilityCheckResult> checkEligibility(MdlBenefitProviderPayload payload) {
        // The payload's subscriberId goes into memberId and primarySubscriberId into
        // primaryMemberId. Every other value is copied under the same or a primary-prefixed name,
        // nulls included, and the result is whatever checkSimple returns.
        return mRegistrationCenter.checkSimple(MdlEligibilityCheckCriteria.builder()
                .firstName(payload.getFirstName())
                .lastName(payload.getLastName())
                .gender(payload.getGender())
                .birthDate(payload.getBirthDate())
                .affiliationId(payload.getAffiliationId())
                .zip(payload.getZip())
                .memberId(payload.getSubscriberId())
                .isDependent(payload.isDependent())
                .primaryFirstName(payload.getPrimaryFirstName())
                .primaryLastName(payload.getPrimaryLastName())
                .primaryMemberId(payload.getPrimarySubscriberId())
                .primaryBirthDate(payload.getPrimaryBirthDate())
                .primaryGender(payload.getPrimaryGender())
                .build());
    }

    /**
     * Returns the center's Completable as is, so retries, threading and error handling are left to
     * whoever subscribes.
     */
    Completable createAccount(MdlPatientRegistration registration) {
        return mRegistrationCenter.register(registration);
    }
}
