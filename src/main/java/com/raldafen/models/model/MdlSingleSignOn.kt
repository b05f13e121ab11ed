/*
 * Bundles four Gson-mapped optional sections into one immutable value. toBuilder() seeds an
 * MdlSingleSignOnBuilder with the current fields, and withApiEnvironment goes through that builder
 * to swap only the API credential, leaving this instance unchanged.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.apienvironment.MdlApiEnvironment

data class MdlSingleSignOn(

        @SerializedName("auth")
        val ssoDetail: Optional<MdlSSODetail> = Optional.absent(),

        @SerializedName("device")
        val deviceInfo: Optional<MdlDeviceInfo> = Optional.of(MdlDeviceInfo.newInstance()),

        @SerializedName("app")
        val appInfo: Optional<MdlAppInfo> = Optional.absent(),

        @SerializedName("api")
        val apiCredential: Optional<MdlApiCredential> = Optional.absent()

) {

        fun toBuilder() = MdlSingleSignOnBuilder(this)

        fun withApiEnvironment(apiEnvironment: MdlApiEnvironment) =
                toBuilder()
                        .apiCredential(MdlApiCredential.fromApiEnvironment(apiEnvironment))
                        .build()

        companion object {

                // Prefills app info from versionName; device info keeps its default, while auth
                // and api stay absent.
                @JvmStatic
                fun builder(versionName: String): MdlSingleSignOnBuilder =
                        MdlSingleSignOnBuilder()
                                .appInfo(MdlAppInfo.newInstance(versionName))
        }
}
