package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

/**
 *  Corresponds to catalog information for a vitals type.
 */
data class MdlVitalsCatalog internal constructor(
        /**
         * The id of the catalog entry.
         */
        @SerializedName("id")
        val id: Optional<Int> = Optional.absent(),

        /**
         * The name of the catalog entry.
         */
        @SerializedName("name")
        val name: Optional<String> = Optional.absent(),

        /**
         * The display name of the catalog entry.
         */
        @SerializedName("display_name")
        val displayName: Optional<String> = Optional.absent(),

        /**
         * Default units for this vitals type.
         */
        @SerializedName("default_units")
        val defaultUnits: Optional<String> = Optional.absent(),

        /**
         * `true` if this vitals type should be displayed.
         */
        @SerializedName("visible")
        val isVisible: Optional<Boolean> = Optional.absent()
)
