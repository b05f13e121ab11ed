/*
 * Describes a state with an abbreviation, a name and a TimeZone, read by Gson from "state_abbrev",
 * "name" and "tz_code". Each field is absent unless supplied, and builder() returns a new
 * MdlStateTimezoneBuilder.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import java.util.TimeZone

data class MdlStateTimezone(
        @SerializedName("state_abbrev")
        val abbreviation: Optional<String> = Optional.absent(),

        @SerializedName("name")
        val name: Optional<String> = Optional.absent(),

        @SerializedName("tz_code")
        val timezone: Optional<TimeZone> = Optional.absent()
) {
    companion object {
        @JvmStatic
        fun builder() = MdlStateTimezoneBuilder()
    }
}
