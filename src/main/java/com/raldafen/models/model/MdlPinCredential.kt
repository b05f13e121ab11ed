package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmStatic

/**
 * Model for MdlPinCredential - information to authenticate (validate) user
 *
 * @property pin Optional&lt;String&gt; null
 * @property mobileSecurityPinUuid Optional&lt;String&gt; null
 * @constructor Generate an MdlPinCredential with optional params null
 *
 */
data class MdlPinCredential(
        @SerializedName("pin")
        val pin: Optional<String> = Optional.absent(),
        @SerializedName("mobile_security_pin_uuid")
        val mobileSecurityPinUuid: Optional<String> = Optional.absent())

{
    companion object
    {
        // @JvmStatic lets Java call MdlPinCredential.builder() directly; each call gives a fresh
        // builder with pin and UUID both absent.
        @JvmStatic
        fun builder() = MdlPinCredentialBuilder()
    }
}
