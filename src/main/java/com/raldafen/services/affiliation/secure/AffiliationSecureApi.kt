/*
 * Declares the call that lists an affiliation's services; unlike the other affiliation calls, it
 * takes the id as a String.
 */
package com.raldafen.services.affiliation.secure

import com.raldafen.models.api.MdlGetAffiliationServicesResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface AffiliationSecureApi {

    @GET("api/v1/affiliations/{affiliation_id}/services")
    fun getServices(@Path("affiliation_id") pAffiliationId: String): Single<MdlGetAffiliationServicesResponse>
}
