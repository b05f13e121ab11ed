/*
 * Declares the affiliation coverage search by zip code or state; Retrofit leaves out any query
 * parameter passed as null.
 */
package com.raldafen.services.affiliation.coverage

import com.raldafen.models.api.MdlSearchAffiliationCoverageResponse
import com.raldafen.models.enumz.fwf.FwfState
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface AffiliationCoverageApi {

    @GET("api/v1/affiliations/coverage")
    fun search(@Query("zip") pZipCode: Int?, @Query("state") pState: FwfState?): Single<MdlSearchAffiliationCoverageResponse>
}
