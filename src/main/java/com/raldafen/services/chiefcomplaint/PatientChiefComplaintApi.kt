/*
 * Retrofit endpoint that searches chief complaints by the text sent as the q query parameter.
 */
package com.raldafen.services.chiefcomplaint

import com.raldafen.models.api.MdlSearchPatientChiefComplaintsResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface PatientChiefComplaintApi {

    @GET("api/v1/chief_complaints/search")
    fun search(@Query("q") pQuery: String): Single<MdlSearchPatientChiefComplaintsResponse>
}
