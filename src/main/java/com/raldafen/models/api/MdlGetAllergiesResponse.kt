/*
 * Carries the patient allergy list read from the "allergies" JSON key, absent when not set;
 * builder() starts an empty MdlGetAllergiesResponseBuilder.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlPatientAllergy

data class MdlGetAllergiesResponse(
    @SerializedName("allergies")
    val allergies: Optional<List<MdlPatientAllergy>> = Optional.absent()
) {

    companion object {
        @JvmStatic
        fun builder(): MdlGetAllergiesResponseBuilder {
            return MdlGetAllergiesResponseBuilder()
        }
    }
}
