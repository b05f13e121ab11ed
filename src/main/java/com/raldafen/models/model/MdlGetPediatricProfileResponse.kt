/*
 * Wraps one optional pediatric profile under the JSON key pediatric_profile, absent by default.
 * JvmOverloads also gives Java a no-argument constructor, and the static builder() returns a fresh
 * builder.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlGetPediatricProfileResponse @JvmOverloads constructor(
    @SerializedName(value = "pediatric_profile") val pediatricProfile: Optional<MdlPediatricProfile> = Optional.absent()
) {
    companion object {
        @JvmStatic
        fun builder(): MdlGetPediatricProfileResponseBuilder {
            return MdlGetPediatricProfileResponseBuilder()
        }
    }
}
