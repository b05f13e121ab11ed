package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlApiAuthenticationCredential

/**
 * Denotes the request to create a RaldaFen API session.
 *
 * @param apiCredential the RaldaFen provided API credential
 */
data class MdlApiSessionRequest(
        @SerializedName("auth")
        val apiCredential: Optional<MdlApiAuthenticationCredential> = Optional.absent()
) {
    /**
     * The builder starts with the credential absent until apiCredential is called.
     */
    companion object {
        @JvmStatic fun builder(): MdlApiSessionRequestBuilder = MdlApiSessionRequestBuilder()
    }
}
