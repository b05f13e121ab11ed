/*
 * Refreshes a user session by sending the refresh info with the current token as a Bearer
 * credential, then passes the returned session through withUpdatedExpirationTime with the
 * configured authenticationTokenTimeout.
 */
package com.raldafen.services.account

import com.raldafen.models.model.MdlRefreshTokenInfo
import com.raldafen.models.model.MdlUserSession
import io.reactivex.Single

class RefreshTokenServiceImpl(
        private val api: RefreshTokenApi,
        private val authenticationTokenTimeout: Long) : RefreshTokenService {

    override fun refreshToken(pToken: String, pRefreshTokenInfo: MdlRefreshTokenInfo): Single<MdlUserSession> {
        return api.refreshToken("Bearer $pToken", pRefreshTokenInfo)
                .map { it.withUpdatedExpirationTime(authenticationTokenTimeout) }
    }
}
