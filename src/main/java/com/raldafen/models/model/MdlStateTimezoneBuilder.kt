/*
 * Accumulates abbreviation, name and timezone as Guava Optionals and turns them into an
 * MdlStateTimezone; each setter returns the same builder for chaining, and build can run
 * repeatedly.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import java.util.TimeZone

class MdlStateTimezoneBuilder(mdlStateTimezone: MdlStateTimezone = MdlStateTimezone()) {
    private var abbreviation = mdlStateTimezone.abbreviation
    private var name = mdlStateTimezone.name
    private var timezone = mdlStateTimezone.timezone

    fun abbreviation(abbreviation: String?): MdlStateTimezoneBuilder {
        // Passing null stores Optional.absent(), which clears any abbreviation copied from the
        // seed instance.
        this.abbreviation = Optional.fromNullable(abbreviation)
        return this
    }

    fun name(name: String?): MdlStateTimezoneBuilder {
        this.name = Optional.fromNullable(name)
        return this
    }

    fun timezone(timezone: TimeZone?): MdlStateTimezoneBuilder {
        this.timezone = Optional.fromNullable(timezone)
        return this
    }

    fun build(): MdlStateTimezone {
        return MdlStateTimezone(abbreviation, name, timezone)
    }
}
