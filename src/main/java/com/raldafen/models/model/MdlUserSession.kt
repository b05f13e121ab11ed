/*
 * Holds a signed-in user's JWT and user info plus an expiry time in epoch milliseconds. Sessions
 * are created with builder(timeout) or refreshed with withUpdatedExpirationTime(), both of which
 * set the expiry to the current time plus the timeout.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlUserSession(

    @SerializedName("jwt")
    val token: Optional<String> = Optional.absent(),

    @SerializedName("user")
    val signInUserInfo: Optional<MdlSignInUserInfo> = Optional.absent(),

    val expirationTime: Optional<Long> = Optional.absent()

) {

    companion object {

        @JvmStatic
        fun builder(authenticationTokenTimeout: Long): MdlUserSessionBuilder {
            // Example: a timeout of 3600000 when the clock reads 1000 gives an expiry of 3601000.
            val expirationTime = computeExpirationTime(authenticationTokenTimeout)
            return MdlUserSessionBuilder().expirationTime(expirationTime)
        }

        private fun computeExpirationTime(authenticationTokenTimeout: Long) =
            System.currentTimeMillis() + authenticationTokenTimeout

    }

    /**
     * A missing user or type gives false, because a null String's equals() is false against
     * "Patient".
     */
    fun isPatientUser() = signInUserInfo.orNull()?.type?.orNull().equals("Patient", ignoreCase = true)

    /**
     * A missing expiry counts as expired, so a session without one is never treated as valid.
     */
    fun isExpired() = expirationTime.orNull()?.let { expirationTime ->
        System.currentTimeMillis() > expirationTime
    } ?: true

    fun toBuilder() = MdlUserSessionBuilder(this)

    /**
     * Keeps the token and user, replacing only the expiry with a fresh value.
     */
    fun withUpdatedExpirationTime(authenticationTokenTimeout: Long) =
        toBuilder().expirationTime(computeExpirationTime(authenticationTokenTimeout)).build()

}
