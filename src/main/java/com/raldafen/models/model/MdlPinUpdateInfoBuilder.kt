/*
 * Gathers the fields of a MdlPinUpdateInfo one setter at a time and creates a new instance from
 * them on build. Each setter returns the builder itself, so calls can chain, and stores its
 * argument as a Guava Optional.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

/**
 * With no argument, it starts from MdlPinUpdateInfo's defaults, so isGlobal begins as present
 * false and the other fields begin absent.
 */
class MdlPinUpdateInfoBuilder(
        mdlPinUpdateInfo: MdlPinUpdateInfo = MdlPinUpdateInfo()
) {

    private var isGlobal: Optional<Boolean> = mdlPinUpdateInfo.isGlobal

    private var currentPassword: Optional<String> = mdlPinUpdateInfo.currentPassword

    private var pin: Optional<String> = mdlPinUpdateInfo.pin

    private var newPin: Optional<String> = mdlPinUpdateInfo.newPin

    private var mobileSecurityPinUuid: Optional<String> = mdlPinUpdateInfo.mobileSecurityPinUuid

    /**
     * Passing null here makes isGlobal absent rather than false, which differs from the default.
     */
    fun isGlobal(isGlobal: Boolean?) = apply {
        this.isGlobal = Optional.fromNullable(isGlobal)
    }

    fun currentPassword(currentPassword: String?) = apply {
        this.currentPassword = Optional.fromNullable(currentPassword)
    }

    fun pin(pin: String?) = apply {
        this.pin = Optional.fromNullable(pin)
    }

    fun newPin(newPin: String?) = apply {
        this.newPin = Optional.fromNullable(newPin)
    }

    fun mobileSecurityPinUuid(mobileSecurityPinUuid: String?) = apply {
        this.mobileSecurityPinUuid = Optional.fromNullable(mobileSecurityPinUuid)
    }

    fun build() = MdlPinUpdateInfo(
            isGlobal = isGlobal,
            currentPassword = currentPassword,
            pin = pin,
            newPin = newPin,
            mobileSecurityPinUuid = mobileSecurityPinUuid
    )

}
