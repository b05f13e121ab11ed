/*
 * Gson-serialized sign-in request holding optional credential, device, app and API data; changes
 * go through MdlSignInBuilder, so each change yields a new instance.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.apienvironment.MdlApiEnvironment

import kotlin.jvm.JvmStatic

data class MdlSignIn(
        @SerializedName("auth") val credential: Optional<MdlUserCredential> = Optional.absent(),
        @SerializedName("device") val deviceInfo: Optional<MdlDeviceInfo> = Optional.of(MdlDeviceInfo.newInstance()),
        @SerializedName("app") val appInfo: Optional<MdlAppInfo> = Optional.absent(),
        @SerializedName("api") val apiCredential: Optional<MdlApiCredential> = Optional.absent()
) {

    /**
     * Copies this sign-in with only apiCredential replaced; the receiver is left unchanged.
     */
    fun withApiEnvironment(apiEnvironment: MdlApiEnvironment): MdlSignIn =
        toBuilder().apiCredential(MdlApiCredential.fromApiEnvironment(apiEnvironment)).build()

    fun toBuilder() = MdlSignInBuilder(this)

    companion object {
        @JvmStatic
        fun builder(versionName: String) =
            MdlSignInBuilder().appInfo(MdlAppInfo.newInstance(versionName))

        @JvmStatic
        fun with(username: String, password: String, versionName: String) =
            builder(versionName)
                .credential(MdlUserCredential.with(username, password)).build()
    }
}
