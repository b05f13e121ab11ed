/*
 * Chainable builder seeded from an existing MdlUserSession, or an empty one, that replaces the
 * token, user info or expiry and builds a new session.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

@SuppressWarnings("WeakerAccess")
class MdlUserSessionBuilder(mdlUserSession: MdlUserSession = MdlUserSession()) {

    private var token: Optional<String> = mdlUserSession.token

    private var signInUserInfo: Optional<MdlSignInUserInfo> = mdlUserSession.signInUserInfo

    private var expirationTime: Optional<Long> = mdlUserSession.expirationTime

    fun token(token: String?) = apply {
        this.token = Optional.fromNullable(token)
    }

    fun signInUserInfo(signInUserInfo: MdlSignInUserInfo?) = apply {
        this.signInUserInfo = Optional.fromNullable(signInUserInfo)
    }

    /**
     * Passing null makes the built session report isExpired() as true.
     */
    fun expirationTime(expirationTime: Long?) = apply {
        this.expirationTime = Optional.fromNullable(expirationTime)
    }

    fun build() = MdlUserSession(token, signInUserInfo, expirationTime)

}
