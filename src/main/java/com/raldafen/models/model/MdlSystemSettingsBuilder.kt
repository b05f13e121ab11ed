/*
 * Builds MdlSystemSettings starting from a given instance's settings map, which is absent by
 * default. Passing null to settings resets it to absent, and build wraps the current value in a
 * new instance.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.api.MdlSystemSetting

class MdlSystemSettingsBuilder(mdlSystemSettings: MdlSystemSettings = MdlSystemSettings()) {

    private var settings: Optional<Map<String, MdlSystemSetting>> = mdlSystemSettings.settings

    fun settings(settings: Map<String, MdlSystemSetting>?): MdlSystemSettingsBuilder {
        this.settings = Optional.fromNullable(settings)
        return this
    }

    fun build(): MdlSystemSettings {
        return MdlSystemSettings(settings)
    }
}
