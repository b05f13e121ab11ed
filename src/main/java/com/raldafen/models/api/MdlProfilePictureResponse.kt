/*
 * Holds the photo value returned for a profile picture, read from the photo JSON key; absent by
 * default.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlProfilePictureResponse(
        @SerializedName("photo") val photoUrl: Optional<String> = Optional.absent()
) {
    companion object {
        @JvmStatic
        fun builder() = MdlProfilePictureResponseBuilder()
    }
}
