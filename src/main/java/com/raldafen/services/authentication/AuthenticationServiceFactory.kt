package com.raldafen.services.authentication

/**
 * Builds the AuthenticationService; an app may supply its own through MdlServiceFactory.
 */
interface AuthenticationServiceFactory {

    fun authenticationService(): AuthenticationService
}
