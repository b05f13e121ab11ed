/*
 * Declares the eligibility calls: listing all affiliation eligibilities, reading one by id,
 * searching for one by name, and two eligibility checks under a separate path.
 */
package com.raldafen.services.affiliation.eligibility

import com.google.gson.JsonObject
import com.raldafen.models.api.MdlGetEligibilityCheckRequest
import com.raldafen.models.api.MdlGetEligibilityCheckResponse
import com.raldafen.models.model.MdlAffiliationEligibility
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AffiliationEligibilityApi {
    companion object {
        const val ENDPOINT = "api/v1/affiliations/eligibility"
        const val ELIGIBILITY_CHECK_ENDPOINT = "api/v1/eligibility_checks"
    }

    @GET(ENDPOINT)
    fun get(): Single<List<MdlAffiliationEligibility>>

    /**
     * The two get overloads differ only by the id path segment.
     */
    @GET("$ENDPOINT/{id}")
    fun get(@Path("id") pAffiliationId: Int): Single<MdlAffiliationEligibility>

    @GET("$ENDPOINT/search")
    fun search(@Query("name") pAffiliationName: String): Single<MdlAffiliationEligibility>

    /**
     * Returns the raw JSON object, left for the caller to interpret.
     */
    @POST(ELIGIBILITY_CHECK_ENDPOINT)
    fun checkSimple(@Body pRequest: MdlGetEligibilityCheckRequest): Single<JsonObject>

    /**
     * Reads an eligibility check back by its token, typed as MdlGetEligibilityCheckResponse.
     */
    @GET("$ELIGIBILITY_CHECK_ENDPOINT/{token}")
    fun check270(@Path("token") pToken: String): Single<MdlGetEligibilityCheckResponse>
}
