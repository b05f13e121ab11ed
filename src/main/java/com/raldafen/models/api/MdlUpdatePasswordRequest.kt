/*
 * Carries a password change: the current password, the new one and its confirmation. Each is an
 * Optional String, absent by default, under the JSON keys "old_password", "password" and
 * "password_confirmation".
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

/**
 * Immutable entity class for a web service request and response
 */
data class MdlUpdatePasswordRequest(
    @SerializedName("old_password")
    val currentPassword: Optional<String> = Optional.absent<String>(),
    @SerializedName("password")
    val newPassword: Optional<String> = Optional.absent<String>(),
    @SerializedName("password_confirmation")
    val passwordConfirmation: Optional<String> = Optional.absent<String>()
) {

    companion object {
        @JvmStatic fun builder(): MdlUpdatePasswordRequestBuilder = MdlUpdatePasswordRequestBuilder()
    }
}
