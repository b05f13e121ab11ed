/*
 * Immutable result of the send customer support message call; Gson reads the JSON key "message"
 * into an Optional info field.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlCustomerSupportMessageInfo

/**
 * MdlCustomerSupportMessageResponse
 *
 * <p>
 * Response of the send customer support message API.
 */
data class MdlCustomerSupportMessageResponse(
        @SerializedName("message") val newCustomerSupportMessageInfo: Optional<MdlCustomerSupportMessageInfo> = Optional.absent())
{
    companion object {
        /**
         * New builder seeded from an all-absent response.
         */
        @JvmStatic fun builder() = MdlCustomerSupportMessageResponseBuilder()
    }
}
