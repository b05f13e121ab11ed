/*
 * Declares the Retrofit call that posts an API session request and reads back the session.
 */
package com.raldafen.services.authentication

import com.raldafen.models.api.MdlApiSessionRequest
import com.raldafen.models.model.MdlApiSession
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiAuthenticationServiceApi {

    @POST("api/v1/api_auth")
    fun getApiToken(@Body pApiSessionRequest: MdlApiSessionRequest): Single<MdlApiSession>
}
