package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

/**
 * Class containing an array of vitals catalog entries.
 */
data class MdlVitalsCatalogContainer internal constructor(
        @SerializedName("vitals")
        val vitals: Optional<List<MdlVitalsCatalog>> = Optional.absent()
)
