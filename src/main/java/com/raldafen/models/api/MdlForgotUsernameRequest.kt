/*
 * Carries an optional email, annotated for Gson under the key "email". builder() returns a builder
 * whose email starts absent.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlForgotUsernameRequest(
    @SerializedName("email")
    val email: Optional<String> = Optional.absent()
) {

    companion object {
        @JvmStatic
        fun builder(): MdlForgotUsernameRequestBuilder {
            return MdlForgotUsernameRequestBuilder()
        }
    }
}
