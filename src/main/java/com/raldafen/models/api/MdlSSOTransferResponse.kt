/*
 * Response that holds an SSO transfer under the Gson key "sdk_sso_transfer", absent by default;
 * builder() hands out a new MdlSSOTransferResponseBuilder.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlSSOTransfer

data class MdlSSOTransferResponse(
    @SerializedName("sdk_sso_transfer")
    val ssoTransfer: Optional<MdlSSOTransfer> = Optional.absent()

) {
    companion object {
        @JvmStatic
        fun builder(): MdlSSOTransferResponseBuilder {
            return MdlSSOTransferResponseBuilder()
        }
    }
}
