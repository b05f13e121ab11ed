/*
 * Builds MdlSSOTransferResponse by copy-and-modify: the constructor seeds the Optional from a
 * given response (absent by default), the setter replaces it, and build wraps it.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlSSOTransfer

class MdlSSOTransferResponseBuilder(mdlSSOTransferResponse: MdlSSOTransferResponse = MdlSSOTransferResponse()) {
    private var ssoTransfer: Optional<MdlSSOTransfer> = mdlSSOTransferResponse.ssoTransfer

    fun ssoTransfer(ssoTransfer: MdlSSOTransfer?): MdlSSOTransferResponseBuilder {
        this.ssoTransfer = Optional.fromNullable(ssoTransfer)
        return this
    }

    fun build() = MdlSSOTransferResponse(
        ssoTransfer = ssoTransfer
    )
}
