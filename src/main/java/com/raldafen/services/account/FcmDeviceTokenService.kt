/*
 * Names device token registration, taking the token as a plain string.
 */
package com.raldafen.services.account

import io.reactivex.Completable

interface FcmDeviceTokenService {

    fun register(pFcmDeviceToken: String): Completable
}
