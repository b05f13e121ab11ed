/*
 * Builds MdlForgotUsernameRequest values. The email is copied from a seed request, or from an
 * empty one by default. email() overwrites it, and build() wraps the current value.
 */
package com.raldafen.models.api

import com.google.common.base.Optional

class MdlForgotUsernameRequestBuilder(mdlForgotUsernameRequest: MdlForgotUsernameRequest = MdlForgotUsernameRequest()) {

    private var email: Optional<String>

    init {
        email = mdlForgotUsernameRequest.email
    }

    fun email(email: String?): MdlForgotUsernameRequestBuilder {
        // A null email becomes Optional.absent(), which also clears any email taken from the seed.
        this.email = Optional.fromNullable(email)
        return this
    }

    fun build(): MdlForgotUsernameRequest {
        return MdlForgotUsernameRequest(email)
    }
}
