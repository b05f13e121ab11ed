/*
 * Builds MdlForgotPasswordRequest values. The email is copied from a seed request, or from an
 * empty one by default. email() overwrites it, and build() wraps the current value.
 */
package com.raldafen.models.api

import com.google.common.base.Optional

class MdlForgotPasswordRequestBuilder(mdlForgotPasswordRequest: MdlForgotPasswordRequest = MdlForgotPasswordRequest()) {

    private var email: Optional<String>

    init {
        email = mdlForgotPasswordRequest.email
    }

    fun email(email: String?): MdlForgotPasswordRequestBuilder {
        // A null email becomes Optional.absent(), which also clears any email taken from the seed.
        this.email = Optional.fromNullable(email)
        return this
    }

    fun build(): MdlForgotPasswordRequest {
        return MdlForgotPasswordRequest(email)
    }
}
