/*
 * Holds an optional customer call-in phone number under the JSON key customer_call_in_number, with
 * a static builder() entry point.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlPhoneNumber (
        @SerializedName("customer_call_in_number") val customerCallInNumber: Optional<String> = Optional.absent()
) {
    companion object {

        @JvmStatic
        fun builder(): MdlPhoneNumberBuilder {
            return MdlPhoneNumberBuilder()
        }
    }
}
