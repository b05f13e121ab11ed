/*
 * Builder behind MdlSignIn.toBuilder and MdlSignIn.builder: it copies all four fields from a
 * source sign-in, each setter overwrites one field and returns this builder, and build() makes a
 * new MdlSignIn.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

/**
 * The default source is MdlSignIn(), so a fresh builder starts with device info present and the
 * other three fields absent.
 */
class MdlSignInBuilder(mdlSignIn: MdlSignIn = MdlSignIn()) {
    private var credential: Optional<MdlUserCredential> = mdlSignIn.credential
    private var deviceInfo: Optional<MdlDeviceInfo> = mdlSignIn.deviceInfo
    private var appInfo: Optional<MdlAppInfo> = mdlSignIn.appInfo
    private var apiCredential: Optional<MdlApiCredential> = mdlSignIn.apiCredential

    fun credential(credential: MdlUserCredential?) =
            apply { this.credential = Optional.fromNullable(credential) }

    /**
     * deviceInfo(null) removes the default device info.
     */
    fun deviceInfo(deviceInfo: MdlDeviceInfo?) =
            apply { this.deviceInfo = Optional.fromNullable(deviceInfo) }

    fun appInfo(appInfo: MdlAppInfo?) =
            apply { this.appInfo = Optional.fromNullable(appInfo) }

    fun apiCredential(apiCredential: MdlApiCredential?) =
        apply { this.apiCredential = Optional.fromNullable(apiCredential) }

    fun build() = MdlSignIn(credential, deviceInfo, appInfo, apiCredential)
}
