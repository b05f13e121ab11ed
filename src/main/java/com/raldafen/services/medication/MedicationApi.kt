/*
 * Retrofit endpoint that searches medications with a POST whose body carries the query, unlike the
 * other searches, which use a q query parameter.
 */
package com.raldafen.services.medication

import com.raldafen.models.api.MdlSearchMedicationsRequest
import com.raldafen.models.api.MdlSearchMedicationsResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface MedicationApi {

    @POST("api/v1/medications/search")
    fun search(@Body pRequest: MdlSearchMedicationsRequest): Single<MdlSearchMedicationsResponse>
}
