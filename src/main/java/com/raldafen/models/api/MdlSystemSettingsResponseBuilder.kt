/*
 * Builds a settings response from a seed response, replacing the whole list at once; there is no
 * way to add a single setting.
 */
package com.raldafen.models.api

import com.google.common.base.Optional

class MdlSystemSettingsResponseBuilder(response: MdlSystemSettingsResponse = MdlSystemSettingsResponse()) {
    private var systemSettings = response.systemSettings

    fun systemSettings(systemSettings: List<MdlSystemSetting>?): MdlSystemSettingsResponseBuilder {
        // Optional.fromNullable keeps a reference to the caller's list without copying it, so
        // later changes to that list show through in the built response.
        this.systemSettings = Optional.fromNullable(systemSettings)
        return this
    }

    fun build(): MdlSystemSettingsResponse {
        return MdlSystemSettingsResponse(systemSettings)
    }
}
