/*
 * Wraps an optional MdlFcmDeviceToken under the Gson key "device". withFcmDeviceToken assembles
 * both layers through their builders.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlFcmDeviceTokenRequest(
    @SerializedName("device")
    val fcmDeviceToken: Optional<MdlFcmDeviceToken> = Optional.absent()
) {

    companion object {
        @JvmStatic
        fun withFcmDeviceToken(pFcmDeviceToken: String): MdlFcmDeviceTokenRequest {
            // pFcmDeviceToken is a non-null String, so the inner token comes out present. Passing
            // the built object on makes the outer field present too.
            val fcmDeviceToken = MdlFcmDeviceToken.builder().token(pFcmDeviceToken).build()
            return MdlFcmDeviceTokenRequestBuilder().fcmDeviceToken(fcmDeviceToken).build()
        }
    }
}
