/*
 * Holds a medical history as seven yes/no or date answers, each an Optional where absent means no
 * answer is known. Instances are created through MdlMedicalHistoryBuilder, and toBuilder feeds an
 * existing history back into a builder so selected answers can be replaced in a new copy.
 * withHealthConditionResponse converts a health-condition response by unwrapping each answer to
 * null and passing it through the builder setters, which rewrap null as absent. The Gson
 * annotations give JSON keys to four fields; the three pregnancy-related fields carry none.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.common.base.Optional.absent
import com.google.gson.annotations.SerializedName
import com.raldafen.models.api.MdlGetHealthConditionResponse
import com.raldafen.models.enumz.helpers.YesNoBoolean
import java.util.Date

/**
 * Every property defaults to absent, so MdlMedicalHistory() is the empty history that the no-arg
 * builder constructor starts from.
 */
data class MdlMedicalHistory(
        @SerializedName("allergies")
        val hasAllergies: Optional<Boolean> = absent(),
        @SerializedName("surgeries")
        val hadSurgeries: Optional<Boolean> = absent(),
        @SerializedName("medications")
        val isTakingMedication: Optional<Boolean> = absent(),
        @SerializedName("medical_conditions")
        val hasPreexistingConditions: Optional<Boolean> = absent(),
        val isPregnant: Optional<Boolean> = absent(),
        val isBreastFeeding: Optional<Boolean> = absent(),
        val lastMenstrualCycle: Optional<Date> = absent()
) {
    companion object {
        @JvmStatic
        fun builder(): MdlMedicalHistoryBuilder {
            return MdlMedicalHistoryBuilder()
        }

        @JvmStatic
        fun withHealthConditionResponse(getHealthConditionResponse: MdlGetHealthConditionResponse): MdlMedicalHistory {
            // orNull turns an absent answer into null, so the safe calls below carry the missing
            // answer through instead of failing.
            val hasAllergies: YesNoBoolean? = getHealthConditionResponse.hasAllergies.orNull()
            val hadSurgeries: YesNoBoolean? = getHealthConditionResponse.hadSurgeries.orNull()
            val isTakingMedication: YesNoBoolean? = getHealthConditionResponse.isTakingMedication.orNull()
            val hasPreexistingConditions: YesNoBoolean? = getHealthConditionResponse.hasPreexistingConditions.orNull()
            // When personalInfo is absent, all three pregnancy-related setters receive null and
            // those fields stay absent.
            val personalInfo: MdlPersonalInfo? = getHealthConditionResponse.personalInfo.orNull()

            // Example: an absent hadSurgeries becomes null here, then hadSurgeries(null) stores
            // fromNullable(null), which is absent again.
            return MdlMedicalHistory
                    .builder()
                    .isPregnant(personalInfo?.isPregnant?.orNull())
                    .isBreastFeeding(personalInfo?.isBreastFeeding?.orNull())
                    .lastMenstrualCycle(personalInfo?.getLastMenstrualCycle())
                    .hasAllergies(hasAllergies?.booleanValue())
                    .hadSurgeries(hadSurgeries?.booleanValue())
                    .isTakingMedication(isTakingMedication?.booleanValue())
                    .hasPreexistingConditions(hasPreexistingConditions?.booleanValue() ?: null)
                    .build()
        }
    }

    /**
     * The builder copies these field values into its own variables, so setter calls on it never
     * change this instance.
     */
    fun toBuilder(): MdlMedicalHistoryBuilder {
        return MdlMedicalHistoryBuilder(this)
    }
}
