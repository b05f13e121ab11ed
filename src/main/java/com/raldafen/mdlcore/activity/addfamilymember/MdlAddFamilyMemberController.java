/*
 * Supplies the add-family-member screen with account and registration data as RxJava streams. It
 * reads the primary account's detail to build an address or an eligibility-check payload. It also
 * asks the registration center whether the primary account's affiliation qualifies, whether a
 * member is eligible, and whether a username is free. New family members and dependents are
 * written through the account center; each write then updates the session map and resets the
 * session center's authorized family member cache.
 */
package com.raldafen.mdlcore.activity.addfamilymember;

import com.google.common.base.Optional;
import com.raldafen.mdlcore.application.MdlSessionCenter;
import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.registration.RegistrationCenter;
import com.raldafen.mdlcore.fwfrodeo.fwf.model.FwfAddress;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.models.model.MdlAffiliation;
import com.raldafen.models.model.MdlAffiliationEligibility;
import com.raldafen.models.model.MdlEligibilityCheckCriteria;
import com.raldafen.models.model.MdlEligibleMember;
import com.raldafen.models.model.MdlFamilyMember;
import com.raldafen.models.model.MdlNewFamilyMemberInfo;
import com.raldafen.models.model.MdlNewFamilyMemberRegistrationInfo;
import com.raldafen.models.model.MdlPatient;
import com.raldafen.services.exception.model.MdlAffiliationEligibilityCheckException;

import io.reactivex.Maybe;
import io.reactivex.Single;

import javax.inject.Inject;

class MdlAddFamilyMemberController extends MdlRodeoController {

    private final RegistrationCenter mRegistrationCenter;
    private final MdlSessionCenter mSessionCenter;
    private final AccountCenter mAccountCenter;

    @Inject
    MdlAddFamilyMemberController(MdlSessionCenter pSessionCenter, AccountCenter pAccountCenter, RegistrationCenter pRegistrationCenter) {
        super();
        mRegistrationCenter = pRegistrationCenter;
        mSessionCenter = pSessionCenter;
        mAccountCenter = pAccountCenter;
    }

    /**
     * Copies the primary patient's address fields. Any absent field becomes null in the
     * FwfAddress, and no address is emitted if the account detail completes empty.
     */
    Maybe<FwfAddress> getPrimaryAddressObservable() {
        return mAccountCenter.getAccountDetail()
                .map(mdlPatient -> FwfAddress.builder()
                        .addressLine1(mdlPatient.getAddress1().orNull())
                        .addressLine2(mdlPatient.getAddress2().orNull())
                        .state(mdlPatient.getState().orNull())
                        .city(mdlPatient.getCity().orNull())
                        .zipCode(mdlPatient.getZip().orNull())
                        .build());
    }

    /**
     * The session-map transformer runs on the added member before the cache reset. The reset
     * happens only on success, so an error or an empty result leaves the cache unchanged.
     */
    Maybe<MdlFamilyMember> saveFamilyMember(MdlNewFamilyMemberInfo info) {
        return mAccountCenter
                .addFamilyMember(info)
                .compose(mSessionCenter.updateSessionMapTransformer(mAccountCenter))
                .doOnSuccess(mdlPatient -> mSessionCenter.resetAuthorizedFamilyMemberCache());
    }

    /**
     * Uses the same write flow as saveFamilyMember, but registers the member as a dependent under
     * pAffiliationId.
     */
    Maybe<MdlFamilyMember> registerDependent(MdlNewFamilyMemberInfo info, int pAffiliationId) {
        return mAccountCenter
                .registerDependent(info, pAffiliationId)
                .compose(mSessionCenter.updateSessionMapTransformer(mAccountCenter))
                .doOnSuccess(mdlPatient -> mSessionCenter.resetAuthorizedFamilyMemberCache());
    }

    Single<MdlEligibleMember> getEligibleMemberInfo(int pMemberId) {
        return mAccountCenter.getEligibleMemberInfo(pMemberId);
    }

    /**
     * Resolves to false whenever no answer can be found. That covers a missing affiliation, an
     * affiliation without an id, an empty account detail (through toSingle(false)), and an error
     * at any step, because onErrorReturn sits after the lookup. Example: affiliation id 12 leads
     * to mRegistrationCenter.get(12), and that result's isAffiliationType270Or271 value is
     * returned.
     */
    Single<Boolean> isPrimaryAccountOtherRegistration() {
        return mAccountCenter.getAccountDetail()
                .map(MdlPatient::getAffiliationInfo)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .map(MdlAffiliation::getId)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .flatMap(aInteger -> mRegistrationCenter.get(aInteger)
                        .map(MdlAffiliationEligibility::isAffiliationType270Or271)
                        .toMaybe())
                .onErrorReturn(throwable -> false)
                .toSingle(false);
    }

    /**
     * Every new-member field is null when the registration info has no new family member. The
     * affiliation id is sent as a string, the primary birth date as its getTime() value, and
     * isDependent is always true. Member ids come from the registration info; the primary's names
     * and gender come from the account.
     */
    Maybe<MdlEligibilityCheckCriteria> getEligibilityCheckPayload(MdlNewFamilyMemberRegistrationInfo info) {
        return mAccountCenter.getAccountDetail()
                .map(mdlPatient -> MdlEligibilityCheckCriteria.builder()
                        .firstName(info.getNewFamilyMemberInfo().isPresent() ? info.getNewFamilyMemberInfo().get().getFirstName().orNull() : null)
                        .lastName(info.getNewFamilyMemberInfo().isPresent() ? info.getNewFamilyMemberInfo().get().getLastName().orNull() : null)
                        .relationship(info.getNewFamilyMemberInfo().isPresent() ? info.getNewFamilyMemberInfo().get().getRelationship().orNull() : null)
                        .gender(info.getNewFamilyMemberInfo().isPresent() ? info.getNewFamilyMemberInfo().get().getGender().orNull() : null)
                        .birthDate(info.getNewFamilyMemberInfo().isPresent() ? info.getNewFamilyMemberInfo().get().getBirthDateAsDate() : null)
                        .affiliationId(mdlPatient.getAffiliationInfo().isPresent() && mdlPatient.getAffiliationInfo().get().getId().isPresent() ? mdlPatient.getAffiliationInfo().get().getId().get().toString() : null)
                        .memberId(info.getDependentSubscriberId().orNull())
                        .isDependent(true)
                        .primaryFirstName(mdlPatient.getFirstName().orNull())
                        .primaryLastName(mdlPatient.getLastName().orNull())
                        .primaryGender(mdlPatient.getGender().orNull())
                        .primaryMemberId(info.getPrimarySubscriberId().orNull())
                        .primaryBirthDate(mdlPatient.getBirthDate().isPresent() ? mdlPatient.getBirthDate().get().getTime() : null)
                        .zip(info.getNewFamilyMemberInfo().isPresent() ? info.getNewFamilyMemberInfo().get().getZipCode().orNull() : null)
                        .build());
    }

    /**
     * Succeeds only when the check returns a member id and isEligible is present and true. An
     * absent isEligible counts as false.
     */
    Single<String> getEligibleMemberId(MdlEligibilityCheckCriteria pMdlEligibilityCheckCriteria) {
        return mRegistrationCenter.checkSimple(pMdlEligibilityCheckCriteria)
                .flatMap(result -> {
                    final String eligibleMemberId = result.getMemberId().orNull();
                    if (eligibleMemberId != null && result.isEligible().or(false)) {
                        return Single.just(eligibleMemberId);
                    }

                    // Any other outcome fails with the check's reason, or with null if no reason
                    // was given, so callers get an error, never an empty id.
                    return Single.error(new MdlAffiliationEligibilityCheckException(result.reason().orNull()));
                });
    }

    /**
     * Passes the username straight to the registration center.
     */
    Single<Boolean> checkUsernameEligibility(String pUsername) {
        return mRegistrationCenter.checkUsernameAvailability(pUsername);
    }
}
