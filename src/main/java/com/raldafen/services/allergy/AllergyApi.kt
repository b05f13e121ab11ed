/*
 * Declares the allergy search, a POST whose body carries the query, answered with the matching
 * allergies.
 */
package com.raldafen.services.allergy

import com.raldafen.models.api.MdlSearchAllergiesRequest
import com.raldafen.models.api.MdlSearchAllergiesResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface AllergyApi {

    @POST("api/v1/allergies/search")
    fun searchAllergies(@Body pRequest: MdlSearchAllergiesRequest): Single<MdlSearchAllergiesResponse>
}
