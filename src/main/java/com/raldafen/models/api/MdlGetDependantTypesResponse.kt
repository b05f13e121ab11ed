/*
 * Holds the optional list of dependant types, read from the JSON key "relations" rather than a key
 * matching the property name; builder() returns an empty MdlGetDependantTypesResponseBuilder.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlDependantType

data class MdlGetDependantTypesResponse(
    @SerializedName("relations")
    val dependantTypes: Optional<List<MdlDependantType>> = Optional.absent()
) {

    companion object {
        @JvmStatic
        fun builder(): MdlGetDependantTypesResponseBuilder {
            return MdlGetDependantTypesResponseBuilder()
        }
    }
}
