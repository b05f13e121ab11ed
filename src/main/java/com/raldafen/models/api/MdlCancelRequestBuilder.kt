/*
 * Builds cancel requests: the init block copies both fields from a seed request, the setters swap
 * in new values, and build packs the current pair into a fresh request.
 */
package com.raldafen.models.api

import com.google.common.base.Optional

/**
 * With no argument the seed is a default request, so the description begins as an empty string
 * rather than absent.
 */
class MdlCancelRequestBuilder constructor(mdlCancelRequest: MdlCancelRequest = MdlCancelRequest()) {
    private var cancelReason: Optional<String>
    private var cancelDescription: Optional<String>

    init {
        cancelReason = mdlCancelRequest.cancelReason
        cancelDescription = mdlCancelRequest.cancelDescription
    }

    fun cancelReason(cancelReason: String?): MdlCancelRequestBuilder {
        // Null gives an absent reason, which differs from a present empty string.
        this.cancelReason = Optional.fromNullable(cancelReason)
        return this
    }

    fun cancelDescription(cancelDescription: String?): MdlCancelRequestBuilder {
        this.cancelDescription = Optional.fromNullable(cancelDescription)
        return this
    }

    fun build(): MdlCancelRequest {
        return MdlCancelRequest(cancelReason, cancelDescription)
    }
}
