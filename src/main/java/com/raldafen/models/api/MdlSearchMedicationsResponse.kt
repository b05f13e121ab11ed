/*
 * Wraps the medications list from a medication search under the JSON key "medications". The list
 * is absent by default.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlMedication

data class MdlSearchMedicationsResponse(
    /**
     * The list of medications matching the query.
     */
    @SerializedName("medications")
    val medications: Optional<List<MdlMedication>> = Optional.absent()
) {
    companion object {
        /**
         * JvmStatic lets Java callers reach builder() as a static method on this class.
         */
        @JvmStatic
        fun builder(): MdlSearchMedicationsResponseBuilder {
            return MdlSearchMedicationsResponseBuilder()
        }
    }
}
