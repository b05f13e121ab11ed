/*
 * Holds one medication entry with an optional numeric id and description, mapped to JSON keys;
 * builder() returns an empty MdlMedicationBuilder.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.common.base.Optional.absent
import com.google.gson.annotations.SerializedName

data class MdlMedication(
        @SerializedName("id")
        val id: Optional<Int> = absent(),
        @SerializedName("description")
        val description: Optional<String> = absent()
) {
    companion object {
        @JvmStatic
        fun builder(): MdlMedicationBuilder {
            return MdlMedicationBuilder()
        }
    }
}
