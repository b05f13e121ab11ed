/*
 * Retrofit endpoint that fetches lifestyle questions wrapped in a response object.
 */
package com.raldafen.services.lifestyle

import com.raldafen.models.api.MdlGetLifestyleQuestionsResponse
import io.reactivex.Single
import retrofit2.http.GET

interface LifestyleApi {

    @GET("api/v1/lifestyle_questions")
    fun getLifestyleQuestions(): Single<MdlGetLifestyleQuestionsResponse>
}
