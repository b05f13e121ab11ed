/*
 * Declares the payment operations: asking the cost of a consultation for a patient, and paying a
 * pending balance.
 */
package com.raldafen.services.patient.payment

import com.raldafen.models.api.MdlPendingBalancePaymentResponse
import com.raldafen.models.enumz.fwf.FwfState
import com.raldafen.models.model.MdlPaymentCheck
import com.raldafen.models.model.MdlPaymentPendingBalance
import io.reactivex.Single

interface PatientPaymentService {

    /** As PatientCenter.checkCost's callers pass it: the patient first, a chosen provider (or none) last. */
    fun checkCost(pPatientId: Int, pConsultationTypeId: Int, pPromoCode: String?, pState: FwfState?,
                  pFromUpcomingAppointment: Boolean?, pIsOnCallAppointment: Boolean?, pProviderId: Int?): Single<MdlPaymentCheck>

    /**
     * No separate patient id is taken, because the pending balance object itself carries it.
     */
    fun processPendingBalance(pPendingBalance: MdlPaymentPendingBalance): Single<MdlPendingBalancePaymentResponse>
}
