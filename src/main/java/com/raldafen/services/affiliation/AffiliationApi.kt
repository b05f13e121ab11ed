/*
 * Declares the Retrofit call that reads one affiliation by id, with the logo type as a plain query
 * string.
 */
package com.raldafen.services.affiliation

import com.raldafen.models.api.MdlGetAffiliationResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AffiliationApi {

    @GET("api/v1/affiliations/{id}")
    fun get(@Path("id") pAffiliationId: Int, @Query("logo_type") pLogoType: String): Single<MdlGetAffiliationResponse>
}
