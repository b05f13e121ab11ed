/*
 * Names token refresh: a current token and refresh info give a new session.
 */
package com.raldafen.services.account

import com.raldafen.models.model.MdlRefreshTokenInfo
import com.raldafen.models.model.MdlUserSession
import io.reactivex.Single

interface RefreshTokenService {

    fun refreshToken(pToken: String, pRefreshTokenInfo: MdlRefreshTokenInfo): Single<MdlUserSession>
}
