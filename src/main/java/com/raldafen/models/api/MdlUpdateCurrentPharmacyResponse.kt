package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlPharmacy

/**
 * Immutable entity class for a web service request and response
 */
data class MdlUpdateCurrentPharmacyResponse(
    @SerializedName("pharmacy")
    val pharmacy: Optional<MdlPharmacy> = Optional.absent<MdlPharmacy>()
) {

    companion object {
        /**
         * Returns a builder whose pharmacy starts absent, matching the no-argument constructor.
         */
        @JvmStatic fun builder(): MdlUpdateCurrentPharmacyResponseBuilder = MdlUpdateCurrentPharmacyResponseBuilder()
    }
}
