/*
 * Holds the device, app and API credential info sent under the JSON keys device, app and api. It
 * offers entry points that build it through the matching builder.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.apienvironment.MdlApiEnvironment

data class MdlRefreshTokenInfo(
    @SerializedName("device") val deviceInfo: Optional<MdlDeviceInfo> = Optional.of(MdlDeviceInfo.newInstance()),
    @SerializedName("app") val appInfo: Optional<MdlAppInfo> = Optional.absent(),
    @SerializedName("api") val apiCredential: Optional<MdlApiCredential> = Optional.absent()
) {

    companion object {
        @JvmStatic
        fun builder(versionName: String): MdlRefreshTokenInfoBuilder {
            return MdlRefreshTokenInfoBuilder()
                    .appInfo(MdlAppInfo.newInstance(versionName))
        }

        @JvmStatic
        fun newInstance(apiEnvironment: MdlApiEnvironment,
                        versionName: String): MdlRefreshTokenInfo {
            return builder(versionName)
                    .apiCredential(MdlApiCredential.fromApiEnvironment(apiEnvironment))
                    .build()
        }
    }

    /**
     * Copies all three current fields into a new builder, leaving this instance unchanged.
     */
    fun toBuilder(): MdlRefreshTokenInfoBuilder {
        return MdlRefreshTokenInfoBuilder(this)
    }
}
