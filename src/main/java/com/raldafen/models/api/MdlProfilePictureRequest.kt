/*
 * Pairs a patient id with picture info, serialized by Gson under patient_id and photo; both
 * default to Optional.absent().
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlProfilePictureRequest(
        @SerializedName("patient_id") val patientId: Optional<String> = Optional.absent(),
        @SerializedName("photo") val profilePictureRequest: Optional<MdlProfilePictureInfo> = Optional.absent()
) {
    companion object {
        @JvmStatic
        fun builder() = MdlProfilePictureRequestBuilder()
    }
}
