/*
 * Puts the user, registration, eligibility, security-question, coverage and affiliation services
 * behind one object. Most calls pass straight through to one service and return its Rx stream. The
 * only state is the eligibility found by checkCompanyNameValidity, which getSubPlanAffiliations
 * and getAffiliationId read afterwards, so those two getters rely on that lookup having succeeded
 * first. Defaults fill optional model fields: unknown username availability becomes false, a
 * missing sub-plan list becomes empty and a missing affiliation id becomes 0.
 */
package com.raldafen.mdlcore.center.registration;

import com.raldafen.mdlcore.fwfrodeo.fwf.model.FwfAddress;
import com.raldafen.models.enumz.MdlAffiliationLogoTypeQueryParam;
import com.raldafen.models.model.AffiliationSearchResultItem;
import com.raldafen.models.model.MdlAffiliation;
import com.raldafen.models.model.MdlAffiliationEligibility;
import com.raldafen.models.model.MdlEligibilityCheckCriteria;
import com.raldafen.models.model.MdlEligibilityCheckResult;
import com.raldafen.models.model.MdlPatientRegistration;
import com.raldafen.models.model.MdlSecurityQuestionInfo;
import com.raldafen.models.model.MdlSubPlanAffiliation;
import com.raldafen.models.model.MdlUsernameAvailability;
import com.raldafen.services.affiliation.AffiliationService;
import com.raldafen.services.affiliation.coverage.AffiliationCoverageService;
import com.raldafen.services.affiliation.eligibility.AffiliationEligibilityService;
import com.raldafen.services.affiliation.search.AffiliationSearchService;
import com.raldafen.services.registration.PatientRegistrationService;
import com.raldafen.services.registration.UserService;
import com.raldafen.services.securityquestion.SecurityQuestionService;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class RegistrationCenter {

    private final UserService mUserService;
    private final PatientRegistrationService mRegistrationService;
    private final AffiliationEligibilityService mAffiliationEligibilityService;
    private final AffiliationSearchService mAffiliationSearchService;
    private final SecurityQuestionService mSecurityQuestionService;
    private final AffiliationCoverageService mAffiliationCoverageService;
    private final AffiliationService mAffiliationService;

    /**
     * Null until a checkCompanyNameValidity lookup succeeds; each later success replaces it.
     */
    private MdlAffiliationEligibility mAffiliationEligibility;

    public RegistrationCenter(
            UserService userService
            , PatientRegistrationService registrationService
            , AffiliationEligibilityService affiliationEligibilityService
            , AffiliationSearchService affiliationSearchService
            , SecurityQuestionService securityQuestionService
            , AffiliationCoverageService affiliationCoverageService
            , AffiliationService affiliationService
    ) {
        this.mUserService = userService;
        this.mRegistrationService = registrationService;
        this.mAffiliationEligibilityService = affiliationEligibilityService;
        this.mAffiliationSearchService = affiliationSearchService;
        this.mSecurityQuestionService = securityQuestionService;
        this.mAffiliationCoverageService = affiliationCoverageService;
        this.mAffiliationService = affiliationService;

    }

    /**
     * Resolves to true only when the service reports the name as available; an absent availability
     * flag counts as not available (false).
     */
    public Single<Boolean> checkUsernameAvailability(String username) {
        return mUserService.checkUsernameAvailability(username)
                .map(MdlUsernameAvailability::isAvailable)
                .map(isAvailable -> isAvailable.or(false))
                ;
    }

    // Eligibility Stuff
    // remembers the found eligibility for later sub plan and affiliation id lookups
    public Single<MdlAffiliationEligibility> checkCompanyNameValidity(String companyName) {
        // Same lookup as search, but the result is stored when the Single succeeds; an error
        // leaves the previously stored eligibility as it was.
        return mAffiliationEligibilityService.search(companyName)
                .doOnSuccess(eligibility -> {
                    mAffiliationEligibility = eligibility;
                })
                ;
    }

    public Completable register(MdlPatientRegistration registration) {
        return mRegistrationService.register(registration);
    }

    /**
     * Unlike checkCompanyNameValidity, this does not store its result, so getSubPlanAffiliations
     * and getAffiliationId are unaffected.
     */
    public Single<MdlAffiliationEligibility> search(String name) {
        return mAffiliationEligibilityService.search(name);
    }

    public Single<MdlAffiliationEligibility> get(int id) {
        return mAffiliationEligibilityService.get(id);
    }

    public Single<MdlEligibilityCheckResult> checkSimple(MdlEligibilityCheckCriteria eligibilityCheckCriteria) {
        return mAffiliationEligibilityService.checkSimple(eligibilityCheckCriteria);
    }

    /**
     * Requires a prior successful checkCompanyNameValidity, since the stored eligibility starts
     * null; an absent sub-plan list yields a new empty list.
     */
    public List<MdlSubPlanAffiliation> getSubPlanAffiliations() {
        return mAffiliationEligibility.getSubPlanAffiliations().or(new ArrayList<>());
    }

    /**
     * Same precondition as getSubPlanAffiliations; an absent id is reported as 0.
     */
    public int getAffiliationId() {
        return mAffiliationEligibility.getAffiliationId().or(0);
    }

    public Single<MdlSecurityQuestionInfo> get() {
        return mSecurityQuestionService.get();
    }

    /**
     * The zip code is parsed eagerly, so a non-numeric zip throws NumberFormatException from this
     * call itself rather than through the returned Maybe.
     */
    public Maybe<MdlAffiliation> getAffiliationInfo(FwfAddress homeAddress) {
        return mAffiliationCoverageService.search(Integer.parseInt(homeAddress.getZipCode()), homeAddress.getState());
    }

    /**
     * Searches by zip alone with a null state; a null zip is forwarded as a null Integer instead
     * of being parsed.
     */
    public Maybe<MdlAffiliation> getAffiliationInfo(String zipCode) {
        return mAffiliationCoverageService.search(zipCode != null ? Integer.parseInt(zipCode) : null, null);
    }

    public Maybe<MdlAffiliation> getAffiliation(int affiliationId, MdlAffiliationLogoTypeQueryParam logoType) {
        return mAffiliationService.get(affiliationId, logoType);
    }

    public Single<List<AffiliationSearchResultItem>> searchAffiliation(String query) {
        return mAffiliationSearchService.search(query);
    }
}
