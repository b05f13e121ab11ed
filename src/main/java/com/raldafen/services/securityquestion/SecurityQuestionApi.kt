/*
 * Declares a Retrofit GET request that emits the security questions response once, as a Single.
 */
package com.raldafen.services.securityquestion

import com.raldafen.models.api.MdlGetSecurityQuestionsResponse
import io.reactivex.Single
import retrofit2.http.GET

interface SecurityQuestionApi {

    @GET("api/v1/security_questions")
    fun get(): Single<MdlGetSecurityQuestionsResponse>
}
