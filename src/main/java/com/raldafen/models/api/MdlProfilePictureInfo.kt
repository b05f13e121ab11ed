/*
 * Describes a profile picture upload for Gson, mapping each field to a snake_case JSON key; all
 * three default to Optional.absent().
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlProfilePictureInfo(
        @SerializedName("file_data") val fileData: Optional<String> = Optional.absent(),
        @SerializedName("filename") val filename: Optional<String> = Optional.absent(),
        @SerializedName("content_type") val contentType: Optional<String> = Optional.absent()
) {
    companion object {
        /**
         * Lets Java call builder() on the class itself.
         */
        @JvmStatic
        fun builder() = MdlProfilePictureInfoBuilder()
    }
}
