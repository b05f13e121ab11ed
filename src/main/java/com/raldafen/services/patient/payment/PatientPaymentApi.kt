/*
 * Retrofit description of a patient's payment routes. A GET asks the cost of a consultation under
 * various options, and a POST pays a pending balance. Both sit under one base path keyed by
 * patient id.
 */
package com.raldafen.services.patient.payment

import com.raldafen.models.api.MdlPendingBalancePaymentResponse
import com.raldafen.models.enumz.fwf.FwfState
import com.raldafen.models.model.MdlPaymentCheck
import com.raldafen.models.model.MdlPaymentPendingBalance
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PatientPaymentApi {
    companion object {
        const val ENDPOINT = "api/v1/patients/{patient_id}/payments"
    }

    /**
     * Retrofit leaves null query values out of the URL, so a null provider, promo code, state or
     * flag is simply not sent. consultation_type_id is a non-null Int and is always sent.
     */
    @GET("$ENDPOINT/cost")
    fun checkCost(@Path("patient_id") pPatientId: Int,
                  @Query("provider_id") pProviderId: Int?,
                  @Query("consultation_type_id") pConsultationTypeId: Int,
                  @Query("promo_code") pPromoCode: String?,
                  @Query("state") pState: FwfState?,
                  @Query("from_upcoming") pFromUpcomingAppointment: Boolean?,
                  @Query("on_call") pIsOnCallAppointment: Boolean?): Single<MdlPaymentCheck>

    /**
     * patient_id fills the placeholder in ENDPOINT; every method here must bind it, or the path
     * cannot be built.
     */
    @POST("$ENDPOINT/pending_balance")
    fun processPendingBalance(@Path("patient_id") pPatientId: Int,
                              @Body pPendingBalance: MdlPaymentPendingBalance): Single<MdlPendingBalancePaymentResponse>
}
