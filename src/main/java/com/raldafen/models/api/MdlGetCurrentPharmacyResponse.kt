/*
 * Holds the optional pharmacy parsed from the "pharmacy" JSON key, absent by default, with
 * builder() returning an empty MdlGetCurrentPharmacyResponseBuilder.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlPharmacy

data class MdlGetCurrentPharmacyResponse(
    @SerializedName("pharmacy")
    val pharmacy: Optional<MdlPharmacy> = Optional.absent()
) {

    companion object {
        @JvmStatic
        fun builder(): MdlGetCurrentPharmacyResponseBuilder {
            return MdlGetCurrentPharmacyResponseBuilder()
        }
    }
}
