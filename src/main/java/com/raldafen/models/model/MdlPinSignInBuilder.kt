/*
 * Collects the four optional parts of a PIN sign-in through chained setters, then packs them into
 * a new MdlPinSignIn on build. Each setter wraps its argument in a Guava Optional, so a null
 * argument leaves that part absent instead of failing. The builder keeps its state after build, so
 * later setter calls affect only later builds.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

/**
 * Starting from an existing MdlPinSignIn copies its four parts, so only the parts that change need
 * setting.
 */
class MdlPinSignInBuilder(
        mdlPinSignIn: MdlPinSignIn = MdlPinSignIn()
) {

    private var pinCredential: Optional<MdlPinCredential> = mdlPinSignIn.pinCredential

    private var deviceInfo: Optional<MdlDeviceInfo> = mdlPinSignIn.deviceInfo

    private var appInfo: Optional<MdlAppInfo> = mdlPinSignIn.appInfo

    private var apiCredential: Optional<MdlApiCredential> = mdlPinSignIn.apiCredential


    fun pinCredential(pinCredential: MdlPinCredential?) = apply {
        this.pinCredential = Optional.fromNullable(pinCredential)
    }

    fun deviceInfo(deviceInfo: MdlDeviceInfo?) = apply {
        this.deviceInfo = Optional.fromNullable(deviceInfo)
    }

    fun appInfo(appInfo: MdlAppInfo?) = apply {
        this.appInfo = Optional.fromNullable(appInfo)
    }

    fun apiCredential(apiCredential: MdlApiCredential?) = apply {
        this.apiCredential = Optional.fromNullable(apiCredential)
    }

    fun build() = MdlPinSignIn(
            pinCredential = pinCredential,
            deviceInfo = deviceInfo,
            appInfo = appInfo,
            apiCredential = apiCredential
    )

}
