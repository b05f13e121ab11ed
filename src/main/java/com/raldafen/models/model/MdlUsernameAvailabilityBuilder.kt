/*
 * Holds availability and reason as Guava Optionals, which start from a source instance or are all
 * absent by default; build() copies the current values into a new MdlUsernameAvailability.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlUsernameAvailabilityBuilder internal constructor(mdlUsernameAvailability: MdlUsernameAvailability = MdlUsernameAvailability()) {
    private var isAvailable: Optional<Boolean> = mdlUsernameAvailability.isAvailable
    private var reason: Optional<String> = mdlUsernameAvailability.reason

    fun isAvailable(isAvailable: Boolean?): MdlUsernameAvailabilityBuilder {
        // Null becomes Optional.absent(), so passing null clears any value set earlier.
        this.isAvailable = Optional.fromNullable(isAvailable)
        return this
    }

    fun reason(reason: String?): MdlUsernameAvailabilityBuilder {
        this.reason = Optional.fromNullable(reason)
        return this
    }

    fun build(): MdlUsernameAvailability {
        return MdlUsernameAvailability(isAvailable, reason)
    }
}
