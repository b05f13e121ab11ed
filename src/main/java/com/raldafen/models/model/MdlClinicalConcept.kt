/*
 * Holds one clinical concept as an immutable value. Each of its five fields maps to a snake_case
 * JSON key and defaults to Optional.absent(), so an instance made with no arguments carries no
 * data.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlClinicalConcept(
        @SerializedName(
                value = "concept_id")
        val conceptId: Optional<Int> = Optional.absent(),
        @SerializedName(
                value = "concept_type")
        val conceptType: Optional<String> = Optional.absent(),
        @SerializedName(
                value = "title")
        val title: Optional<String> = Optional.absent(),
        @SerializedName(
                value = "icd10")
        val icd10: Optional<String> = Optional.absent(),
        @SerializedName(
                value = "snomed")
        val snomed: Optional<String> = Optional.absent()
) {

    companion object {

        /**
         * Each call returns a new builder seeded with an all-absent concept, so separate builders
         * never share state.
         */
        @JvmStatic fun builder(): MdlClinicalConceptBuilder {
            return MdlClinicalConceptBuilder()
        }
    }
}
