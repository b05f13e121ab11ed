/*
 * Declares the Retrofit call that registers this device's push token, completing with no response
 * body.
 */
package com.raldafen.services.account

import com.raldafen.models.api.MdlFcmDeviceTokenRequest
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface FcmDeviceTokenApi {

    @POST("api/v1/devices")
    fun register(@Body pRequest: MdlFcmDeviceTokenRequest): Completable
}
