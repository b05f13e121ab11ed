/*
 * Holds one patient medical condition as six Optional fields that Gson maps from JSON keys such as
 * concept_id and icd10. Each field defaults to absent, so any of them may be left out. Instances
 * come straight from the constructor or from the builder that builder() returns, which passes the
 * same six values back to it.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlPatientMedicalCondition constructor (@SerializedName("id")
                                                            val id: Optional<Int> = Optional.absent(),
                                                   @SerializedName("condition")
                                                            val condition: Optional<String> = Optional.absent(),
                                                   @SerializedName("source")
                                                            val source: Optional<String> = Optional.absent(),
                                                   @SerializedName("concept_id")
                                                            val conceptId: Optional<String> = Optional.absent(),
                                                   @SerializedName("snomed")
                                                            val snomed: Optional<String> = Optional.absent(),
                                                   @SerializedName("icd10")
                                                            val icd10: Optional<String> = Optional.absent()) {
    companion object {
        /**
         * JvmStatic lets Java code call MdlPatientMedicalCondition.builder() directly; the
         * returned builder starts with every field absent.
         */
        @JvmStatic
        fun builder(): MdlPatientMedicalConditionBuilder {
            return MdlPatientMedicalConditionBuilder()
        }
    }
}
