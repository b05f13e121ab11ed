/*
 * Wraps an optional list of clinical concepts under the "clinical_concepts" key; it starts absent
 * and a builder fills it.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlClinicalConcept

data class MdlClinicalConceptRequest constructor(

        @SerializedName("clinical_concepts")
        val clinicalConceptList: Optional<List<MdlClinicalConcept>> = Optional.absent<List<MdlClinicalConcept>>()) {

    companion object {

        @JvmStatic
        fun builder(): MdlClinicalConceptRequestBuilder {
            return MdlClinicalConceptRequestBuilder()
        }
    }
}
