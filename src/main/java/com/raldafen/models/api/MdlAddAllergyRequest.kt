/*
 * Request body holding an optional patient allergy under the JSON key "allergy", absent by
 * default, with a builder that sets it from nullable values.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlPatientAllergy


data class MdlAddAllergyRequest(
        @SerializedName("allergy")
        val allergy: Optional<MdlPatientAllergy> = Optional.absent()
)
{
    companion object
    {
        @JvmStatic
        fun builder() : MdlAddAllergyRequestBuilder
        {
            return MdlAddAllergyRequestBuilder()
        }
    }
}
