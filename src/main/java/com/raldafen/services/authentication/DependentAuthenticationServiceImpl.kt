/*
 * Signs in as a dependent through DependentAuthenticationApi, then passes the returned session
 * through withUpdatedExpirationTime with the injected authenticationTokenTimeout.
 */
package com.raldafen.services.authentication

import com.raldafen.models.model.MdlUserSession
import io.reactivex.Single

class DependentAuthenticationServiceImpl(
        private val api: DependentAuthenticationApi,
        private val authenticationTokenTimeout: Long) : DependentAuthenticationService {

    override fun signIn(pDependentId: Int): Single<MdlUserSession> =
            api.signIn(pDependentId)
                    .map { it.withUpdatedExpirationTime(authenticationTokenTimeout) }
}
