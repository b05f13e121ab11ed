/*
 * Retrofit description of a patient's pediatric profile. A GET reads it and a PUT replaces it,
 * both on one path keyed by patient id.
 */
package com.raldafen.services.patient.pediatricprofile

import com.raldafen.models.api.MdlUpdatePediatricProfileRequest
import com.raldafen.models.model.MdlGetPediatricProfileResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface PatientPediatricProfileApi {
    companion object {
        const val ENDPOINT = "api/v1/patients/{patient_id}/pediatric_profile"
    }

    @GET(ENDPOINT)
    fun get(@Path("patient_id") pPatientId: Int): Single<MdlGetPediatricProfileResponse>

    /**
     * The PUT replies with the same response type as the GET, so the service unwraps both the same
     * way.
     */
    @PUT(ENDPOINT)
    fun update(@Path("patient_id") pPatientId: Int, @Body pRequest: MdlUpdatePediatricProfileRequest): Single<MdlGetPediatricProfileResponse>
}
