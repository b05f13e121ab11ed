/*
 * Gathers the three password fields of an update request through chained setters, each turning
 * null into absent, and copies them into a new request in build.
 */
package com.raldafen.models.api

import com.google.common.base.Optional

/**
 * Builder to create instances of [MdlUpdatePasswordRequest]
 */
class MdlUpdatePasswordRequestBuilder(mdlUpdatePasswordRequest: MdlUpdatePasswordRequest = MdlUpdatePasswordRequest()) {

    /**
     * These start from the given request, or all absent for the default one, so any field left
     * unset keeps that starting value.
     */
    private var currentPassword: Optional<String>        = mdlUpdatePasswordRequest.currentPassword
    private var newPassword: Optional<String>            = mdlUpdatePasswordRequest.newPassword
    private var passwordConfirmation: Optional<String>   = mdlUpdatePasswordRequest.passwordConfirmation

    fun currentPassword(currentPassword: String?): MdlUpdatePasswordRequestBuilder {
        this.currentPassword = Optional.fromNullable(currentPassword)
        return this
    }

    fun newPassword(newPassword: String?): MdlUpdatePasswordRequestBuilder {
        this.newPassword = Optional.fromNullable(newPassword)
        return this
    }

    fun passwordConfirmation(passwordConfirmation: String?): MdlUpdatePasswordRequestBuilder {
        this.passwordConfirmation = Optional.fromNullable(passwordConfirmation)
        return this
    }

    /**
     * Each call makes a new request from the current fields, so the builder can be changed and
     * built again without touching earlier results.
     */
    fun build(): MdlUpdatePasswordRequest = MdlUpdatePasswordRequest(
        currentPassword,
        newPassword,
        passwordConfirmation
    )
}
