/*
 * Describes a PIN sign-in request whose four Optional parts serialize under the JSON keys auth,
 * device, app and api. Device info defaults to a fresh MdlDeviceInfo instance, and the other parts
 * default to absent. The companion factories start from a builder that already has app info built
 * from the version name. withApiEnvironment goes through toBuilder to add API credentials.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.apienvironment.MdlApiEnvironment
import kotlin.jvm.JvmStatic

/**
 * Model for MdlPinSignIn
 *
 * @property pinCredential Optional&lt;MdlPinCredential&gt;
 * @property deviceInfo Optional&lt;MdlDeviceInfo&gt;
 * @property appInfo Optional&lt;MdlAppInfo&gt;
 * @property apiCredential Optional&lt;MdlApiCredential&gt;
 * @constructor Generate an MdlPinSignIn with optional params null
 *
 */
data class MdlPinSignIn(
        @SerializedName("auth")
        val pinCredential: Optional<MdlPinCredential> = Optional.absent(),
        @SerializedName("device")
        val deviceInfo: Optional<MdlDeviceInfo> = Optional.of(MdlDeviceInfo.newInstance()),
        @SerializedName("app")
        val appInfo: Optional<MdlAppInfo> = Optional.absent(),
        @SerializedName("api")
        val apiCredential: Optional<MdlApiCredential> = Optional.absent())
{
    companion object
    {
        @JvmStatic
        fun builder(versionName: String) = MdlPinSignInBuilder().appInfo(MdlAppInfo.newInstance(versionName))

        // The device token becomes the credential's mobileSecurityPinUuid, stored alongside the
        // PIN.
        @JvmStatic
        fun buildWithCredential(pin: String, deviceToken: String, versionName: String) =
                MdlPinSignIn.builder(versionName)
                        .pinCredential(MdlPinCredential.builder().pin(pin).mobileSecurityPinUuid(deviceToken).build()).build()
    }

    fun toBuilder() =
            MdlPinSignInBuilder(this)

    /**
     * The receiver's fields are vals, so it stays unchanged and the result carries the added
     * credential.
     */
    fun withApiEnvironment(apiEnvironment: MdlApiEnvironment) =
            toBuilder().apiCredential(MdlApiCredential.fromApiEnvironment(apiEnvironment)).build()
}
