/*
 * Names the call that exchanges an API session request for an API session.
 */
package com.raldafen.services.authentication

import com.raldafen.models.api.MdlApiSessionRequest
import com.raldafen.models.model.MdlApiSession
import io.reactivex.Single

interface ApiAuthenticationService {

    fun getApiToken(pApiSessionRequest: MdlApiSessionRequest): Single<MdlApiSession>
}
