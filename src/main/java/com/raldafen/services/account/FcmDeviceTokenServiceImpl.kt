/*
 * Registers a device token by wrapping it with MdlFcmDeviceTokenRequest.withFcmDeviceToken and
 * posting it through FcmDeviceTokenApi.
 */
package com.raldafen.services.account

import com.raldafen.models.api.MdlFcmDeviceTokenRequest
import io.reactivex.Completable

class FcmDeviceTokenServiceImpl(private val api: FcmDeviceTokenApi) : FcmDeviceTokenService {

    override fun register(pFcmDeviceToken: String): Completable =
            api.register(MdlFcmDeviceTokenRequest.withFcmDeviceToken(pFcmDeviceToken))
}
