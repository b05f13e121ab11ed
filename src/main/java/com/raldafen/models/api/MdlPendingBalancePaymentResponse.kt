/*
 * Response holding an optional message and an optional error string.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlPendingBalancePaymentResponse (
        @SerializedName("message") val message: Optional<String> = Optional.absent(),
        @SerializedName("errors") val error: Optional<String> = Optional.absent()
) {
    fun isSuccess(): Boolean {
        // A response with no message and no error still counts as success.
        return !this.error.isPresent
    }
}
