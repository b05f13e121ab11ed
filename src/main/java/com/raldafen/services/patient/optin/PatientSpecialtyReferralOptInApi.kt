/*
 * Retrofit description of the specialty referral opt-in. A GET reads the referral status and a PUT
 * stores the patient's answer, both on one path without a patient id.
 */
package com.raldafen.services.patient.optin

import com.raldafen.models.api.MdlSpecialtyReferralStatus
import com.raldafen.models.model.MdlSpecialtyReferralAnswer
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface PatientSpecialtyReferralOptInApi {
    companion object {
        const val ENDPOINT = "api/v1/specialty_referral_opt_in"
    }

    @GET(ENDPOINT)
    fun getSpecialtyReferral(): Single<MdlSpecialtyReferralStatus>

    /**
     * Returns a Completable, so only success or failure comes back, never a body.
     */
    @PUT(ENDPOINT)
    fun saveSpecialtyReferralAnswer(@Body pAnswer: MdlSpecialtyReferralAnswer): Completable
}
