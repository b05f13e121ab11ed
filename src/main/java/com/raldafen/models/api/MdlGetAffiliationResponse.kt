/*
 * Response model holding an optional MdlAffiliation, annotated for Gson under the key
 * "affiliation". builder() returns a builder whose affiliation starts absent, ready to be set
 * before build().
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlAffiliation

data class MdlGetAffiliationResponse(
    @SerializedName("affiliation")
    val affiliation: Optional<MdlAffiliation> = Optional.absent()
) {

    companion object {
        @JvmStatic
        fun builder(): MdlGetAffiliationResponseBuilder {
            return MdlGetAffiliationResponseBuilder()
        }
    }
}
