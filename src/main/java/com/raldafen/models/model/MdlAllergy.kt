/*
 * Immutable Gson-mapped allergy record with an optional numeric id and text, built through
 * MdlAllergyBuilder.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

/**
 * The description property is read and written under the JSON key "name", not "description".
 */
data class MdlAllergy(

    @SerializedName("id")
    val id: Optional<Int> = Optional.absent(),

    @SerializedName("name")
    val description: Optional<String> = Optional.absent()
) {

    companion object {
        @JvmStatic fun builder(): MdlAllergyBuilder {
            return MdlAllergyBuilder()
        }
    }
}
