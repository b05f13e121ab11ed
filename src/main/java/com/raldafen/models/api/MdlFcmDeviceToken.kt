/*
 * Holds one optional token string, annotated for Gson under the key "token". builder() returns a
 * builder whose token starts absent.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlFcmDeviceToken(
    @SerializedName("token")
    val token: Optional<String> = Optional.absent()
) {

    companion object {
        @JvmStatic
        fun builder(): MdlFcmDeviceTokenBuilder {
            return MdlFcmDeviceTokenBuilder()
        }
    }
}
