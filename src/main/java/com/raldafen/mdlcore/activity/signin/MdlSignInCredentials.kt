package com.raldafen.mdlcore.activity.signin

import com.google.common.base.Optional

/**
 * What the user entered on the sign-in screen (or the saved password the fingerprint unlocked), and
 * what to remember afterwards.
 */
data class MdlSignInCredentials(
    val username: Optional<String> = Optional.absent(),
    val password: Optional<String> = Optional.absent(),
    val encryptedPassword: Optional<String> = Optional.absent(),
    val isSaveUsername: Optional<Boolean> = Optional.absent(),
    val isSavePassword: Optional<Boolean> = Optional.absent()
) {
    companion object {
        @JvmStatic
        fun builder() = MdlSignInCredentialsBuilder()
    }

    fun toBuilder() = MdlSignInCredentialsBuilder(this)
}
