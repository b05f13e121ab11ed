/*
 * Models a dependent sign-in payload with auth, device, app and api sections, each held as an
 * Optional. The companion's build assembles a complete request from a dependent id, an API
 * environment and a version name. toBuilder lets callers change fields of an existing instance.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.apienvironment.MdlApiEnvironment

data class MdlDependentSignIn(

    @SerializedName("auth")
    val dependentInfo: Optional<MdlDependentInfo> = Optional.absent(),

    @SerializedName("device")
    val deviceInfo: Optional<MdlDeviceInfo> = Optional.of(MdlDeviceInfo.newInstance()),

    @SerializedName("app")
    val appInfo: Optional<MdlAppInfo> = Optional.absent(),

    @SerializedName("api")
    val apiCredential: Optional<MdlApiCredential> = Optional.absent()
) {

    fun toBuilder(): MdlDependentSignInBuilder {
        return MdlDependentSignInBuilder(this)
    }

    companion object {
        @JvmStatic
        fun builder(): MdlDependentSignInBuilder {
            return MdlDependentSignInBuilder()
        }

        @JvmStatic
        fun build(pDependentId: Int, pApiEnvironment: MdlApiEnvironment, versionName: String): MdlDependentSignIn {
            val dependentInfo = MdlDependentInfo.builder()
                    .dependentId(pDependentId)
                    .build()

            return MdlDependentSignIn.builder()
                    .dependentInfo(dependentInfo)
                    .apiCredential(MdlApiCredential.fromApiEnvironment(pApiEnvironment))
                    .appInfo(MdlAppInfo.newInstance(versionName))
                    .build()
        }
    }
}
