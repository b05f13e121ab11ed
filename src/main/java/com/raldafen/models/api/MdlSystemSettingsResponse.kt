/*
 * Holds an optional list of settings under the JSON key "system_settings". An absent list and a
 * present but empty list are distinct states.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlSystemSettingsResponse(
        @SerializedName("system_settings")
        val systemSettings: Optional<List<MdlSystemSetting>> = Optional.absent()
) {
    companion object {
        @JvmStatic
        fun builder(): MdlSystemSettingsResponseBuilder {
            return MdlSystemSettingsResponseBuilder()
        }
    }
}
