/*
 * Carries the allergy list of a search response under the JSON key "allergies". The list is absent
 * unless set, and builder() opens an empty builder to fill it.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlAllergy

data class MdlSearchAllergiesResponse(
    @SerializedName("allergies")
    val allergies: Optional<List<MdlAllergy>> = Optional.absent()
) {
    companion object {
        @JvmStatic
        fun builder(): MdlSearchAllergiesResponseBuilder {
            return MdlSearchAllergiesResponseBuilder()
        }
    }
}
