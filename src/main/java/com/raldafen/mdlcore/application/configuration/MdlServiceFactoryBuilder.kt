/*
 * Collects an optional authentication service factory through chained setters and wraps it in a
 * new MdlServiceFactory on build.
 */
package com.raldafen.mdlcore.application.configuration

import com.raldafen.services.authentication.AuthenticationServiceFactory

class MdlServiceFactoryBuilder(private var authenticationServiceFactory: AuthenticationServiceFactory? = null) {
    /**
     * Starting from an existing factory lets a caller change one setting and build a new instance
     * while the original, whose field is read-only, stays unchanged.
     */
    constructor(mdlServiceFactory: MdlServiceFactory) : this(authenticationServiceFactory = mdlServiceFactory.authenticationServiceFactory)

    fun authenticationServiceFactory(authenticationServiceFactory: AuthenticationServiceFactory?): MdlServiceFactoryBuilder {
        this.authenticationServiceFactory = authenticationServiceFactory
        return this
    }

    fun build(): MdlServiceFactory {

        return MdlServiceFactory(
                authenticationServiceFactory = authenticationServiceFactory
        )
    }
}
