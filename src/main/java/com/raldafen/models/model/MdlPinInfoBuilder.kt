package com.raldafen.models.model

import com.google.common.base.Optional

/**
 * MdlPinInfo 'Builder'
 *
 * @constructor Generate an MdlPinInfo with optional params null
 *              Supports existing model by allowing selective updates
 */
class MdlPinInfoBuilder
@JvmOverloads
constructor(mdlPinInfo: MdlPinInfo = MdlPinInfo())
{
    private var isGlobal = mdlPinInfo.isGlobal
    private var pin = mdlPinInfo.pin
    private var mobileSecurityPinUuid = mdlPinInfo.mobileSecurityPinUuid

    // Null gives absent here, which differs from the model's default of Optional.of(false).
    fun isGlobal(isGlobal: Boolean?) = apply { this.isGlobal = Optional.fromNullable(isGlobal) }

    fun pin(pin: String?) = apply { this.pin = Optional.fromNullable(pin) }

    fun mobileSecurityPinUuid(mobileSecurityPinUuid: String?) =
            apply { this.mobileSecurityPinUuid = Optional.fromNullable(mobileSecurityPinUuid) }

    fun build() = MdlPinInfo(isGlobal, pin, mobileSecurityPinUuid)
}
