/*
 * Gives the mediator three queries as RxJava Singles: the appointment cost through PatientCenter,
 * and the verify-eligibility flag and pending balance through the account detail from
 * AccountCenter. The two account-based queries turn absent Optional values into fixed defaults
 * rather than errors, while failures from the centers still reach the subscriber.
 */
package com.raldafen.mdlcore.activity.checkeligibilitycost;

import com.google.common.base.Optional;
import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.models.enumz.fwf.FwfState;
import com.raldafen.models.model.MdlAffiliation;
import com.raldafen.models.model.MdlCheckPromoCodeCostResult;
import com.raldafen.models.model.MdlPatient;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * A controller to check the cost of an appointment.
 */
class MdlCheckEligibilityCostController extends MdlRodeoController {

    private final PatientCenter mPatientCenter;
    private final AccountCenter mAccountCenter;

    @Inject
    MdlCheckEligibilityCostController(PatientCenter patientCenter, AccountCenter accountCenter) {
        mPatientCenter = patientCenter;
        mAccountCenter = accountCenter;
    }

    /**
     * Forwards every argument in order to PatientCenter.checkCost and inserts an empty string as
     * the third argument; a null serverTriangulated or providerId is passed on unchanged.
     */
    Single<MdlCheckPromoCodeCostResult> checkCost(int patientId,
                                                  int providerTypeId,
                                                  FwfState state,
                                                  boolean soonestToday,
                                                  Boolean serverTriangulated,
                                                  Integer providerId) {
        return mPatientCenter.checkCost(patientId, providerTypeId, "", state, soonestToday, serverTriangulated, providerId);
    }

    /**
     * Emits false when the account has no affiliation info or the affiliation has no
     * verify-eligibility value, and otherwise emits that value. For example, an affiliation whose
     * flag is absent is dropped by the second filter, and toSingle(false) then supplies false.
     */
    Single<Boolean> isVerifyEligibility() {
        return mAccountCenter
                .getAccountDetail()
                .map(MdlPatient::getAffiliationInfo)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .map(MdlAffiliation::getVerifyEligibility)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .toSingle(false);
    }

    /**
     * An absent balance is filtered out and toSingle(0d) emits 0.0, so callers always get a number
     * unless getAccountDetail itself fails.
     */
    Single<Double> getPendingBalance() {
        return mAccountCenter
                .getAccountDetail()
                .map(MdlPatient::getPendingBalance)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .toSingle(0d);
    }
}
