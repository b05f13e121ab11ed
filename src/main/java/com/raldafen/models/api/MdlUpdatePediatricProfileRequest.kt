/*
 * Carries one optional pediatric profile under the JSON key pediatric_profile, absent by default,
 * and offers a builder for making such requests.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlPediatricProfile

data class MdlUpdatePediatricProfileRequest (
    @SerializedName("pediatric_profile")
    val pediatricProfile: Optional<MdlPediatricProfile> = Optional.absent()
) {
    companion object {
        @JvmStatic
        fun builder(): MdlUpdatePediatricProfileRequestBuilder {
            return MdlUpdatePediatricProfileRequestBuilder()
        }
    }
}
