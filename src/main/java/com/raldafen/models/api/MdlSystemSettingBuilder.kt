/*
 * Builds a system setting, with each field seeded from the given setting. Every setter wraps null
 * as absent and returns the builder for chaining.
 */
package com.raldafen.models.api

import com.google.common.base.Optional

class MdlSystemSettingBuilder(setting: MdlSystemSetting = MdlSystemSetting()) {
    private var id = setting.id
    private var name = setting.name
    private var value = setting.value

    fun id(id: Int?): MdlSystemSettingBuilder {
        this.id = Optional.fromNullable(id)
        return this
    }

    fun name(name: String?): MdlSystemSettingBuilder {
        this.name = Optional.fromNullable(name)
        return this
    }

    /**
     * Accepts a value of any type, matching the untyped value field.
     */
    fun value(value: Any?): MdlSystemSettingBuilder {
        this.value = Optional.fromNullable(value)
        return this
    }

    fun build(): MdlSystemSetting {
        return MdlSystemSetting(id, name, value)
    }
}
