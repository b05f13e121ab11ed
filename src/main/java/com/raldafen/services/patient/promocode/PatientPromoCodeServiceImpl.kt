/*
 * Verifies a patient's promo code for a provider type through a PatientPromoCodeApi that arrives
 * as a Single.
 */
package com.raldafen.services.patient.promocode

import com.raldafen.models.model.MdlPatientPromoCodeEligibility
import com.raldafen.mdlcore.rx.java.DynamicCachedSingle
import io.reactivex.Single

class PatientPromoCodeServiceImpl(pCachedApiFlowable: Single<PatientPromoCodeApi>) :
    PatientPromoCodeService {
    private val mDynamicCachedApi: DynamicCachedSingle<PatientPromoCodeApi> =
        DynamicCachedSingle.builder(pCachedApiFlowable).build()

    override fun verify(
        pPatientId: Int, pPromoCode: String, pProviderTypeId: Int
    ): Single<MdlPatientPromoCodeEligibility> {
        // Each call waits for the API from mDynamicCachedApi, then chains verify onto it with
        // flatMap.
        return mDynamicCachedApi.value.flatMap { api: PatientPromoCodeApi ->
            api.verify(
                pPatientId, pPromoCode, pProviderTypeId
            )
        }
    }
}
