package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlPharmacy

/**
 * The pharmacies matching a search.
 */
data class MdlSearchPharmaciesResponse(
        @SerializedName("pharmacies")
        val pharmacies: Optional<List<MdlPharmacy>> = Optional.absent()
)
