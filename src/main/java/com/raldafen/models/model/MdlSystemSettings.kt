/*
 * Holds settings as an optional map from setting name to MdlSystemSetting and reads values out of
 * it by name, using the companion's name constants as keys. Lookups never throw on missing data,
 * because each one resolves to null instead.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.api.MdlSystemSetting

data class MdlSystemSettings(
    @SerializedName("settings")
    val settings: Optional<Map<String, MdlSystemSetting>> = Optional.absent()
) {

    companion object {
        const val STUN_ADDRESSES = "stun_addresses"
        const val TURN_ADDRESSES = "turn_addresses"
        const val TURN_USERNAME = "turn_username"
        const val TURN_PASSWORD = "turn_password"
        const val PATIENT_PORTAL_URL = "patient_portal_url"
        const val WEBSYNC_URL = "websync_url"

        @JvmStatic
        fun builder(): MdlSystemSettingsBuilder = MdlSystemSettingsBuilder()
    }

    // Raw value of the named setting, or null if the settings, the entry or its value are missing
    private operator fun get(name: String): Any? = settings.orNull()?.get(name)?.value?.orNull()

    /**
     * Returns null when the raw value is not a String, for example when it is a list.
     */
    fun getSimpleValue(name: String): String? = get(name) as? String

    fun getFirstElementOfArrayValue(name: String): String? {
        // Only an ArrayList matches, so other value types give null; an empty list also gives
        // null, and the first element is turned into text with toString.
        val array = get(name) as? ArrayList<*>
        return array?.firstOrNull()?.toString()
    }
}
