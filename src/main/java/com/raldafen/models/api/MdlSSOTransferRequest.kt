/*
 * Request body that carries single sign-on details under the Gson key "sso_login", wrapped in an
 * Optional that is absent by default.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlSSODetail

data class MdlSSOTransferRequest(

    @SerializedName("sso_login")
    val ssoDetail: Optional<MdlSSODetail> = Optional.absent()
) {
    companion object {
        @JvmStatic
        fun builder(): MdlSSOTransferRequestBuilder {
            return MdlSSOTransferRequestBuilder()
        }

    }
}
