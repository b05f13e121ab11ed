/*
 * Retrofit endpoint that fetches the behavioral history questions wrapped in a response object.
 */
package com.raldafen.services.behavioralhistory

import com.raldafen.models.api.MdlBehavioralHistoryQuestionResponse
import io.reactivex.Single
import retrofit2.http.GET

interface BehavioralHistoryApi {

    @GET("api/v1/behavioral_history_questions")
    fun getQuestions(): Single<MdlBehavioralHistoryQuestionResponse>
}
