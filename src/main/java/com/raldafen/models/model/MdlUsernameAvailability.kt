package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

/**
 * Indicates the availability of the username in the system.
 */
data class MdlUsernameAvailability internal constructor(

        /**
         * True if the username is available.
         */
        @SerializedName("available")
        val isAvailable: Optional<Boolean> = Optional.absent(),

        /**
         * Reason the username was not accepted, if any.
         */
        @SerializedName("reason")
        val reason: Optional<String> = Optional.absent()
) {
    companion object {
        @JvmStatic
        fun builder(): MdlUsernameAvailabilityBuilder = MdlUsernameAvailabilityBuilder()
    }
}
