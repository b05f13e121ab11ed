/*
 * Response model pairing yes/no answers about medication, allergies, surgeries and medical
 * conditions with a list of health conditions and personal info. Each field is a Guava Optional
 * that defaults to absent, so a response can hold any subset of them. Gson field names come from
 * the @SerializedName annotations.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.helpers.YesNoBoolean
import com.raldafen.models.model.MdlPatientHealthCondition
import com.raldafen.models.model.MdlPersonalInfo

/**
 * Several JSON keys end in a question mark, and has_medical_conditions? maps to
 * hasPreexistingConditions, so renaming a property must leave its annotation unchanged.
 */
data class MdlGetHealthConditionResponse(@SerializedName("is_taking_medication?")
                                         val isTakingMedication: Optional<YesNoBoolean> = Optional.absent(),

                                         @SerializedName("health_conditions")
                                         val healthConditions: Optional<List<MdlPatientHealthCondition>> = Optional.absent(),

                                         @SerializedName("personal_info")
                                         val personalInfo: Optional<MdlPersonalInfo> = Optional.absent(),

                                         @SerializedName("has_allergies?")
                                         val hasAllergies: Optional<YesNoBoolean> = Optional.absent(),

                                         @SerializedName("had_surgeries?")
                                         val hadSurgeries: Optional<YesNoBoolean> = Optional.absent(),

                                         @SerializedName("has_medical_conditions?")
                                         val hasPreexistingConditions: Optional<YesNoBoolean> = Optional.absent()) {
    /**
     * The static builder() returns a fresh MdlGetHealthConditionResponseBuilder, so Java callers
     * can write MdlGetHealthConditionResponse.builder().
     */
    companion object {
        @JvmStatic
        fun builder() = MdlGetHealthConditionResponseBuilder()
    }
}
