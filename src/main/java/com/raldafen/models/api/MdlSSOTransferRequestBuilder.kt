/*
 * Builder that copies a given SSO transfer request or starts from an empty one, sets its detail
 * and builds a new request.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlSSODetail

class MdlSSOTransferRequestBuilder(request: MdlSSOTransferRequest = MdlSSOTransferRequest()) {

    private var ssoDetail = request.ssoDetail

    /**
     * apply returns this builder for chaining; a null detail stores an absent Optional.
     */
    fun ssoDetail(ssoDetail: MdlSSODetail?) = apply {
        this.ssoDetail = Optional.fromNullable(ssoDetail)
    }

    fun build(): MdlSSOTransferRequest {
        return MdlSSOTransferRequest(ssoDetail)
    }
}
