/*
 * Retrofit endpoints for behavioral health assessments: list them all, fetch one by a string key,
 * and post a patient's result.
 */
package com.raldafen.services.behavioralhealthassessment

import com.raldafen.models.model.MdlBehavioralHealthAssessment
import com.raldafen.models.model.MdlBehavioralHealthAssessmentResultRequest
import com.raldafen.models.model.MdlBehavioralHealthAssessmentResultResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface BehavioralHealthAssessmentApi {
    companion object {
        /**
         * Shared base path for the list and by-key GETs. The result POST uses a patient-scoped
         * path instead.
         */
        const val ENDPOINT = "api/v1/behavioral_health_assessments"
    }

    @GET(ENDPOINT)
    fun getBehavioralHealthAssessment(): Single<List<MdlBehavioralHealthAssessment>>

    /**
     * The placeholder is named key while the parameter is pId; Retrofit matches on the
     * annotation's name, not the parameter's.
     */
    @GET("$ENDPOINT/{key}")
    fun getBehavioralHealthAssessment(@Path("key") pId: String): Single<MdlBehavioralHealthAssessment>

    @POST("api/v1/patients/{patient_id}/behavioral_health_assessments")
    fun postBehavioralHealthAssessmentResult(@Path("patient_id") pPatientId: Int,
                                             @Body pRequest: MdlBehavioralHealthAssessmentResultRequest): Single<MdlBehavioralHealthAssessmentResultResponse>
}
