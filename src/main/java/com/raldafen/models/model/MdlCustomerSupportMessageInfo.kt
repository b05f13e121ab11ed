package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

/**
 * Maps nine Optional fields of a customer support message to JSON keys through Gson's
 * SerializedName. Every field defaults to Optional.absent(), so the no-argument instance has
 * nothing set, and the builder fills fields in one at a time.
 */
data class MdlCustomerSupportMessageInfo(
    @SerializedName("id") val id: Optional<Int> = Optional.absent(),
    @SerializedName("date_time") val dateTime: Optional<String> = Optional.absent(),
    @SerializedName("from") val from: Optional<String> = Optional.absent(),
    @SerializedName("from_id") val fromId: Optional<Int> = Optional.absent(),
    @SerializedName("to") val to: Optional<String> = Optional.absent(),
    @SerializedName("to_id") val toId: Optional<Int> = Optional.absent(),
    @SerializedName("subject") val subject: Optional<String> = Optional.absent(),
    @SerializedName("message") val message: Optional<String> = Optional.absent(),
    @SerializedName("unread_status") val unreadStatus: Optional<Boolean> = Optional.absent()
) {
    companion object {
        /**
         * JvmStatic lets Java call MdlCustomerSupportMessageInfo.builder() directly, without going
         * through Companion; the builder it returns starts from the no-argument instance, so all
         * its fields are absent.
         */
        @JvmStatic
        fun builder() = MdlCustomerSupportMessageInfoBuilder()
    }
}
