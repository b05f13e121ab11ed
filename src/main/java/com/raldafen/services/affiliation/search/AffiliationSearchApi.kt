/*
 * Declares the affiliation search call, sending the search term as the q query parameter.
 */
package com.raldafen.services.affiliation.search

import com.raldafen.models.api.MdlAffiliationSearchResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface AffiliationSearchApi {

    @GET("api/v1/affiliations/search")
    fun search(@Query("q") pSearchTerm: String): Single<MdlAffiliationSearchResponse>
}
