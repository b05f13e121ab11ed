/*
 * Wraps a new customer support message, serialized under the "message" key even though the
 * property is named newCustomerSupportMessage; it starts absent and builder creates instances.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlCustomerSupportMessage

data class MdlCustomerSupportMessageRequest constructor(
        @SerializedName("message")
        val newCustomerSupportMessage: Optional<MdlCustomerSupportMessage> = Optional.absent<MdlCustomerSupportMessage>()
) {
    companion object {

        @JvmStatic
        fun builder(): MdlCustomerSupportMessageRequestBuilder {
            return MdlCustomerSupportMessageRequestBuilder()
        }
    }
}
