/*
 * Holds an optional authentication service factory, which is built through the fluent builder
 * returned by the static accessor.
 */
package com.raldafen.mdlcore.application.configuration

import com.raldafen.services.authentication.AuthenticationServiceFactory

data class MdlServiceFactory(val authenticationServiceFactory: AuthenticationServiceFactory?) {
    companion object {

        @JvmStatic
        fun builder() = MdlServiceFactoryBuilder()
    }
}
