/*
 * Holds one system setting with an optional id, name and value, each mapped to its JSON key and
 * each defaulting to absent. The value has no fixed type, so readers must check its runtime type
 * before using it.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlSystemSetting(
        @SerializedName("id")
        val id: Optional<Int> = Optional.absent(),
        @SerializedName("name")
        val name: Optional<String> = Optional.absent(),
        @SerializedName("value")
        val value: Optional<Any> = Optional.absent()
) {
    companion object {
        @JvmStatic
        fun builder(): MdlSystemSettingBuilder {
            return MdlSystemSettingBuilder()
        }
    }
}
