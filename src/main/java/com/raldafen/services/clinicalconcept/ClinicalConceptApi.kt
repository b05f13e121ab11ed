/*
 * Retrofit endpoint that searches clinical concepts by text sent as the q query parameter.
 */
package com.raldafen.services.clinicalconcept

import com.raldafen.models.api.MdlClinicalConceptRequest
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ClinicalConceptApi {

    @GET("api/v1/clinical_concepts/search")
    fun search(@Query("q") pQuery: String): Single<MdlClinicalConceptRequest>
}
