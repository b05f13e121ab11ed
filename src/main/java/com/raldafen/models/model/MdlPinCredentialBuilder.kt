package com.raldafen.models.model

import com.google.common.base.Optional

/**
 * MdlPinCredential 'Builder'
 *
 * @constructor Generate an MdlPinCredential with optional params null
 *              Supports existing model by allowing selective updates
 */
class MdlPinCredentialBuilder
@JvmOverloads
constructor(mdlPinCredential: MdlPinCredential = MdlPinCredential())
{
    private var pin = mdlPinCredential.pin
    private var mobileSecurityPinUuid = mdlPinCredential.mobileSecurityPinUuid

    // A null argument clears the field to absent rather than leaving it unchanged; apply returns
    // this builder so calls chain.
    fun pin(pin: String?) = apply { this.pin = Optional.fromNullable(pin) }

    fun mobileSecurityPinUuid(mobileSecurityPinUuid: String?) =
            apply { this.mobileSecurityPinUuid = Optional.fromNullable(mobileSecurityPinUuid) }

    fun build() = MdlPinCredential(pin, mobileSecurityPinUuid)
}
