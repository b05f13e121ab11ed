/*
 * Gives the pending-balance screen two operations, both delegated to injected centers: reading the
 * credit card from AccountCenter and submitting a payment through PatientCenter.
 */
package com.raldafen.mdlcore.activity.pendingbalancepayment

import com.raldafen.mdlcore.center.account.AccountCenter
import com.raldafen.mdlcore.center.patient.PatientCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import com.raldafen.models.api.MdlPendingBalancePaymentResponse
import com.raldafen.models.model.MdlCreditCard
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

class MdlPendingBalancePaymentController @Inject constructor(private val mAccountCenter: AccountCenter, private val mPatientCenter: PatientCenter): MdlRodeoController() {

    /**
     * As a Maybe this can complete with no card, so callers must handle the empty case.
     */
    fun getCreditCard(): Maybe<MdlCreditCard> {

        return mAccountCenter.creditCard
    }

    /**
     * The amount is passed through as given, with no sign or zero check here.
     */
    fun payOutstandingBalance(pPendingBalance: Double): Single<MdlPendingBalancePaymentResponse> {

        return mPatientCenter.processPendingBalance(pPendingBalance)
    }
}
