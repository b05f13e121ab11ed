/*
 * Declares the token refresh call; the Authorization header is sent exactly as the caller passes
 * it, with the refresh info as the body.
 */
package com.raldafen.services.account

import com.raldafen.models.model.MdlRefreshTokenInfo
import com.raldafen.models.model.MdlUserSession
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface RefreshTokenApi {

    @POST("api/v1/patient_auth/refresh")
    fun refreshToken(@Header("Authorization") pAuthorization: String,
                     @Body pRefreshTokenInfo: MdlRefreshTokenInfo): Single<MdlUserSession>
}
