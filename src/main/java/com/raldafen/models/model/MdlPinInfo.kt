package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmStatic

/**
 * Model for MdlPinInfo - information to authenticate (validate) user
 *
 * @property isGlobal Optional&lt;Boolean&gt;
 * @property pin Optional&lt;String&gt; null
 * @property mobileSecurityPinUuid Optional&lt;String&gt; null
 * @constructor Generate an MdlPinInfo with optional params null
 *
 */
data class MdlPinInfo(
        @SerializedName("is_global")
        val isGlobal: Optional<Boolean> = Optional.of(false),
        @SerializedName("pin")
        val pin: Optional<String> = Optional.absent(),
        @SerializedName("mobile_security_pin_uuid")
        val mobileSecurityPinUuid: Optional<String> = Optional.absent())
{
    companion object
    {
        @JvmStatic
        fun builder() = MdlPinInfoBuilder()

        // The device token is stored as mobileSecurityPinUuid and isGlobal is set true; without
        // this call isGlobal defaults to a present false, not absent.
        @JvmStatic
        fun buildGlobalPinWithCredential(pin: String, deviceToken: String): MdlPinInfo =
                builder().isGlobal(true)
                        .mobileSecurityPinUuid(deviceToken)
                        .pin(pin)
                        .build()
    }
}
