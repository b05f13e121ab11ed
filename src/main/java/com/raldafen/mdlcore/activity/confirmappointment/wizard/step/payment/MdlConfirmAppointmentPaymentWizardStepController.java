/*
 * Thin data access for the payment step: cost checks go to the patient center, and credit card
 * lookup and deletion go to the account center. The Rx types are returned unchanged, so nothing
 * runs until a caller subscribes, and errors reach that subscriber. The component builds a new
 * controller for each injection.
 */
package com.raldafen.mdlcore.activity.confirmappointment.wizard.step.payment;

import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.models.enumz.fwf.FwfState;
import com.raldafen.models.model.MdlCheckPromoCodeCostResult;
import com.raldafen.models.model.MdlCreditCard;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import javax.inject.Inject;

class MdlConfirmAppointmentPaymentWizardStepController extends MdlRodeoController {

    private final AccountCenter mAccountCenter;
    private final PatientCenter mPatientCenter;

    @Inject
    MdlConfirmAppointmentPaymentWizardStepController(AccountCenter pAccountCenter,
                                                     PatientCenter pPatientCenter) {
        mAccountCenter = pAccountCenter;
        mPatientCenter = pPatientCenter;
    }

    /**
     * Passes all seven arguments through in the same order; the boxed Boolean and Integer may be
     * null, and the patient center decides how null is treated.
     */
    Single<MdlCheckPromoCodeCostResult> checkCost(final int pFwfId,
                                                  final int pProviderId,
                                                  final String pPromoCode,
                                                  final FwfState pStartState,
                                                  final boolean pUseCredits,
                                                  final Boolean pXtandDepEnabled,
                                                  final Integer pBankAccountId) {
        return mPatientCenter.checkCost(pFwfId, pProviderId, pPromoCode, pStartState, pUseCredits, pXtandDepEnabled, pBankAccountId);
    }

    /**
     * A Maybe can succeed with a card, complete empty or fail, so callers must handle the empty
     * case separately from an error.
     */
    Maybe<MdlCreditCard> getCreditCard() {
        return mAccountCenter.getCreditCard();
    }

    /**
     * Completes without a value on success; deletion only starts on subscribe.
     */
    Completable deleteCreditCard() {
        return mAccountCenter.deleteCreditCard();
    }
}
