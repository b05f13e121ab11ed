/*
 * Retrofit description of promo code eligibility for a patient, checked per provider type.
 */
package com.raldafen.services.patient.promocode

import com.raldafen.models.model.MdlPatientPromoCodeEligibility
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PatientPromoCodeApi {

    /**
     * The code travels in the path, so Retrofit URL-encodes it. provider_type_id is a required
     * query value.
     */
    @GET("api/v1/patients/{patient_id}/promo_codes/{code}")
    fun verify(@Path("patient_id") pPatientId: Int,
               @Path("code") pPromoCode: String,
               @Query("provider_type_id") pProviderTypeId: Int): Single<MdlPatientPromoCodeEligibility>
}
