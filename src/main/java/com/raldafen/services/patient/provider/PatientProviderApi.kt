/*
 * Declares the Retrofit endpoints for provider search, primary care provider lookup and provider
 * type prices, each returning a Single. Paths are built from the companion constants, and the
 * @Path argument fills {patient_id}.
 */
package com.raldafen.services.patient.provider

import com.raldafen.models.api.MdlPatientPcpDetailSearchResponse
import com.raldafen.models.api.MdlPatientPcpSearchResponse
import com.raldafen.models.api.MdlPatientProviderSearchRequest
import com.raldafen.models.api.MdlPatientProviderSearchResponse
import com.raldafen.models.model.MdlProviderTypePrice
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PatientProviderApi {
    companion object {
        /**
         * These are const so the concatenations in the annotations stay compile-time constants,
         * which annotation arguments require.
         */
        const val ENDPOINT = "api/v1/patients/{patient_id}/providers"
        const val HEALTH_SYSTEM_PROVIDER_ENDPOINT = "api/v1/health_systems/providers"
        /**
         * Under api/v2, unlike the other two paths.
         */
        const val PROVIDER_TYPE_PRICES_ENDPOINT = "api/v2/patients/{patient_id}/provider_type_prices"
    }

    @POST(ENDPOINT + "/search")
    fun search(
        @Path("patient_id") pPatientId: Int,
        @Body pPatientProviderSearchRequest: MdlPatientProviderSearchRequest
    ): Single<MdlPatientProviderSearchResponse>

    @GET(HEALTH_SYSTEM_PROVIDER_ENDPOINT + "/pcp_search")
    fun searchPcp(@Query("q") pQuery: String): Single<MdlPatientPcpSearchResponse>

    /**
     * Same path as searchPcp. Only the query parameter differs: id here instead of q.
     */
    @GET(HEALTH_SYSTEM_PROVIDER_ENDPOINT + "/pcp_search")
    fun getPcpDetails(@Query("id") pPcpId: String): Single<MdlPatientPcpDetailSearchResponse>

    @GET(PROVIDER_TYPE_PRICES_ENDPOINT)
    fun getProviderTypePrices(@Path("patient_id") pPatientId: Int): Single<List<MdlProviderTypePrice>>
}
