/*
 * Gets an API token by first waiting for the ApiAuthenticationServiceApi from apiSingle and then
 * calling it; each subscription to the result subscribes to apiSingle again.
 */
package com.raldafen.services.authentication

import com.raldafen.models.api.MdlApiSessionRequest
import com.raldafen.models.model.MdlApiSession
import io.reactivex.Single

class ApiAuthenticationServiceImpl(private val apiSingle: Single<ApiAuthenticationServiceApi>) : ApiAuthenticationService {

    override fun getApiToken(pApiSessionRequest: MdlApiSessionRequest): Single<MdlApiSession> =
            apiSingle.flatMap { it.getApiToken(pApiSessionRequest) }
}
