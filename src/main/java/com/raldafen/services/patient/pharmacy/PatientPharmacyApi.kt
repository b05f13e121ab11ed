/*
 * Retrofit description of a patient's pharmacy routes: read the current pharmacy, replace it, and
 * search pharmacies by criteria. All three sit under one patient path.
 */
package com.raldafen.services.patient.pharmacy

import com.raldafen.models.api.MdlGetCurrentPharmacyResponse
import com.raldafen.models.api.MdlSearchPharmaciesResponse
import com.raldafen.models.api.MdlUpdateCurrentPharmacyResponse
import com.raldafen.models.model.MdlPharmacySearchCriteria
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface PatientPharmacyApi {
    companion object {
        /**
         * Base path holding the patient_id placeholder. The pharmacy and search routes are
         * appended to it, so each method must bind patient_id.
         */
        const val ENDPOINT = "api/v1/patients/{patient_id}"
    }

    @GET("$ENDPOINT/pharmacy")
    fun getCurrentPharmacy(@Path("patient_id") pPatientId: Int): Single<MdlGetCurrentPharmacyResponse>

    /**
     * The body is the same type the PUT returns.
     */
    @PUT("$ENDPOINT/pharmacy")
    fun updatePharmacy(@Path("patient_id") pPatientId: Int, @Body pRequest: MdlUpdateCurrentPharmacyResponse): Single<MdlUpdateCurrentPharmacyResponse>

    /**
     * Search is a POST, so the criteria travel in the body rather than in the query.
     */
    @POST("$ENDPOINT/pharmacies/search")
    fun search(@Path("patient_id") pPatientId: Int, @Body pSearchCriteria: MdlPharmacySearchCriteria): Single<MdlSearchPharmaciesResponse>
}
