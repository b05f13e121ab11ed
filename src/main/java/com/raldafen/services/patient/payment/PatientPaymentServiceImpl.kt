/*
 * Implements the payment service over PatientPaymentApi. Cost checks reorder the arguments into
 * the api's order and pass errors through ErrorTransformer. Pending balance payments read the
 * patient id from the balance itself.
 */
package com.raldafen.services.patient.payment

import com.raldafen.models.api.MdlPendingBalancePaymentResponse
import com.raldafen.models.enumz.fwf.FwfState
import com.raldafen.models.model.MdlPaymentCheck
import com.raldafen.models.model.MdlPaymentPendingBalance
import com.raldafen.services.error.ErrorTransformer
import com.raldafen.services.error.MdlPatientPaymentError
import io.reactivex.Single

class PatientPaymentServiceImpl(private val api: PatientPaymentApi) : PatientPaymentService {

    /**
     * The api wants the provider second, while the service takes it last. For example,
     * checkCost(7, 2, null, null, null, null, 15) requests patient 7's cost with provider_id=15
     * and consultation_type_id=2.
     */
    override fun checkCost(pPatientId: Int, pConsultationTypeId: Int, pPromoCode: String?, pState: FwfState?,
                           pFromUpcomingAppointment: Boolean?, pIsOnCallAppointment: Boolean?, pProviderId: Int?): Single<MdlPaymentCheck> =
            api.checkCost(pPatientId, pProviderId, pConsultationTypeId, pPromoCode, pState, pFromUpcomingAppointment, pIsOnCallAppointment)
                    .compose(ErrorTransformer.interpretUnprocessableEntityErrorMessage(MdlPatientPaymentError::class.java))

    /**
     * The same patient_id value fills both the URL path and the request body.
     */
    override fun processPendingBalance(pPendingBalance: MdlPaymentPendingBalance): Single<MdlPendingBalancePaymentResponse> =
            api.processPendingBalance(pPendingBalance.patient_id, pPendingBalance)
}
