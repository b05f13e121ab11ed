/*
 * Carries a cancellation reason and description, serialized as "cancel_reason" and
 * "cancel_description", with a builder that can start blank or from an existing request.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

/**
 * Defaults differ: the reason starts absent while the description starts present, holding an empty
 * string.
 */
data class MdlCancelRequest constructor(

    @SerializedName("cancel_reason")
    val cancelReason: Optional<String> = Optional.absent<String>(),
    @SerializedName("cancel_description")
    val cancelDescription: Optional<String> = Optional.of("")



) {

    fun toBuilder(): MdlCancelRequestBuilder {
        return MdlCancelRequestBuilder(this)
    }

    companion object {

        @JvmStatic
        fun builder(): MdlCancelRequestBuilder {
            return MdlCancelRequestBuilder()
        }

        @JvmStatic
        fun otherReason(): MdlCancelRequest {

            // Gives reason "other" with a present but empty description, which matches the
            // description default.
            return MdlCancelRequest.builder()
                    .cancelDescription("")
                    .cancelReason("other").build()
        }

    }
}
