/*
 * Holds a credential seeded from a given or empty request and builds a new MdlApiSessionRequest
 * from it.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlApiAuthenticationCredential

class MdlApiSessionRequestBuilder(
        mdlApiSessionRequest: MdlApiSessionRequest = MdlApiSessionRequest()
) {
    private var apiCredential: Optional<MdlApiAuthenticationCredential> = mdlApiSessionRequest.apiCredential

    /**
     * Null clears the credential to absent; apply returns this builder for chaining.
     */
    fun apiCredential(apiCredential: MdlApiAuthenticationCredential?) = apply { this.apiCredential = Optional.fromNullable(apiCredential) }

    fun build(): MdlApiSessionRequest {
        return MdlApiSessionRequest(
                apiCredential = apiCredential
        )
    }
}
