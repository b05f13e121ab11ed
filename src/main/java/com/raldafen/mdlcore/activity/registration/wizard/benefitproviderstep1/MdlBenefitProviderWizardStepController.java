/*
 * Layer between the benefit provider mediator and the registration center: every method forwards
 * to the center, and only checkEligibility assembles a request of its own. The affiliation id used
 * by checkEligibility and getAffiliationId is read from the center at call time, and the mediator
 * calls them only after checkCompanyName has succeeded.
 */
package com.raldafen.mdlcore.activity.registration.wizard.benefitproviderstep1;

import com.raldafen.mdlcore.activity.registration.wizard.payload.MdlBenefitProviderPayload;
import com.raldafen.mdlcore.center.registration.RegistrationCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.models.model.AffiliationSearchResultItem;
import com.raldafen.models.model.MdlAffiliationEligibility;
import com.raldafen.models.model.MdlEligibilityCheckCriteria;
import com.raldafen.models.model.MdlEligibilityCheckResult;
import com.raldafen.models.model.MdlPatientRegistration;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

class MdlBenefitProviderWizardStepController extends MdlRodeoController {
    private final RegistrationCenter mRegistrationCenter;

    @Inject
    MdlBenefitProviderWizardStepController(RegistrationCenter registrationCenter) {
        mRegistrationCenter = registrationCenter;
    }

    Single<List<AffiliationSearchResultItem>> searchAffiliation(String query) {
        // Hands back the center's single unchanged; the mediator feeds its result to the
        // autocomplete list.
        return mRegistrationCenter.searchAffiliation(query);
    }

    /**
     * Looks the company up; the center keeps the result for the later plan and affiliation look-ups.
     */
    Single<MdlAffiliationEligibility> checkCompanyName(String companyName) {
        return mRegistrationCenter.checkCompanyNameValidity(companyName);
    }

    /**
     * Checks the patient being registered, as the subscriber, against the chosen plan.
     */
    Single<MdlEligibilityCheckResult> checkEligibility(MdlPatientRegistration registration, MdlBenefitProviderPayload payload) {
        // Absent first name, last name, gender, birth date or zip values go in as null through
        // orNull.
        return mRegistrationCenter.checkSimple(MdlEligibilityCheckCriteria.builder()
                .firstName(registration.getFirstName().orNull())
                .lastName(registration.getLastName().orNull())
                .gender(registration.getGender().orNull())
                .birthDate(registration.getBirthDate().orNull())
                .affiliationId(String.valueOf(mRegistrationCenter.getAffiliationId()))
                .zip(registration.getZip().orNull())
                .memberId(payload.getSubscriberId())
                .isDependent(false)
                .businessUnitId(payload.getBusinessUnitId())
                .insurancePlanId(payload.getInsurancePlanId())
                .insurancePayerId(payload.getInsurancePayerId())
                .build());
    }

    int getAffiliationId() {
        return mRegistrationCenter.getAffiliationId();
    }

    Completable createAccount(MdlPatientRegistration registration) {
        return mRegistrationCenter.register(registration);
    }
}
