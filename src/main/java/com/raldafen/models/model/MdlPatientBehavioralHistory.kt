/*
 * Holds a patient's behavioral-health history as a Gson-mapped data class in which every field is
 * a Guava Optional that defaults to absent. The getters and the is-active predicates turn absent
 * values into fixed defaults, so callers do not unwrap the Optionals themselves. Each predicate
 * looks up one enum value in the matching list of reasons, medical conditions or family-history
 * entries and reports that entry's active flag. A builder, made from scratch or from an existing
 * instance, is used to create and change values.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.MdlBehavioralFamilyHistoryCondition
import com.raldafen.models.enumz.MdlBehavioralHealthReason
import com.raldafen.models.enumz.MdlBehavioralMedicalCondition
import com.raldafen.models.enumz.YesNoUnknown
import com.raldafen.models.enumz.fwf.FwfGenderPreference
import com.raldafen.models.enumz.helpers.YesNoBoolean
import java.util.Date

data class MdlPatientBehavioralHistory(
    @SerializedName(value = "counseling_preference")
    val counselingPreference: Optional<FwfGenderPreference> = Optional.absent(),
    @SerializedName(value = "hospitalized_date")
    val hospitalizedDate: Optional<Date> = Optional.absent(),
    @SerializedName(value = "behavioral_health_description")
    val description: Optional<String> = Optional.absent(),
    @SerializedName(value = "family_hospitalized")
    val isFamilyHospitalized: Optional<YesNoUnknown> = Optional.absent(),
    @SerializedName(value = "hospitalized_duration")
    val hospitalizedDuration: Optional<String> = Optional.absent(),
    @SerializedName(value = "hospitalized")
    val isHospitalized: Optional<Boolean> = Optional.absent(),
    @SerializedName(value = "behavioral_health_reasons")
    val reasonList: Optional<List<MdlPatientBehavioralHealthReason>> = Optional.absent(),
    @SerializedName(value = "behavioral_mconditions")
    val conditionList: Optional<List<MdlPatientBehavioralMCondition>> = Optional.absent(),
    @SerializedName(value = "behavioral_family_history")
    val familyHistoryList: Optional<List<MdlPatientBehavioralFamilyHistory>> = Optional.absent(),
    @SerializedName(value = "multiple_hospitalizations")
    val multipleHospitalizations: Optional<YesNoBoolean> = Optional.absent()
) {
    /**
     * The three getters use different fallbacks for an absent value: false, null and
     * YesNoBoolean.FALSE. Callers of getIsFamilyHospitalized must therefore handle null, while the
     * other two always return a value.
     */
    fun getIsHospitalized(): Boolean = isHospitalized.or(false)
    fun getIsFamilyHospitalized(): YesNoUnknown? = isFamilyHospitalized.orNull()
    fun getHasMultipleHospitalizations(): YesNoBoolean = multipleHospitalizations.or(YesNoBoolean.FALSE)

    companion object {
        // @JvmStatic lets Java callers write MdlPatientBehavioralHistory.builder() without going
        // through Companion.
        @JvmStatic
        fun builder(): MdlPatientBehavioralHistoryBuilder = MdlPatientBehavioralHistoryBuilder()
    }

    fun isActiveReasonEmotionalProblem(): Boolean =
        isBehavioralReasonActive(MdlBehavioralHealthReason.EMOTIONAL_PROBLEM)

    fun isActiveReasonSubstanceAbuse(): Boolean =
        isBehavioralReasonActive(MdlBehavioralHealthReason.SUBSTANCE_ABUSE)

    fun isActiveReasonRelationshipAbuse(): Boolean =
        isBehavioralReasonActive(MdlBehavioralHealthReason.RELATIONSHIP_ISSUE)

    fun isActiveReasonOthers(): Boolean = isBehavioralReasonActive(MdlBehavioralHealthReason.OTHER)

    fun isActiveAlcoholDependence(): Boolean =
        isBehavioralMedicalConditionActive(MdlBehavioralMedicalCondition.ALCOHOL_DEPENDENCE)

    fun isActiveOcd(): Boolean =
        isBehavioralMedicalConditionActive(MdlBehavioralMedicalCondition.OCD)

    fun isActiveAnxiety(): Boolean =
        isBehavioralMedicalConditionActive(MdlBehavioralMedicalCondition.ANXIETY)

    fun isActivePanicAttack(): Boolean =
        isBehavioralMedicalConditionActive(MdlBehavioralMedicalCondition.PANIC_ATTACKS)

    fun isActiveBipolarDisorder(): Boolean =
        isBehavioralMedicalConditionActive(MdlBehavioralMedicalCondition.BIPOLAR_DISORDER)

    fun isActiveSchizophrenia(): Boolean =
        isBehavioralMedicalConditionActive(MdlBehavioralMedicalCondition.SCHIZOPHRENIA)

    fun isActiveDepression(): Boolean =
        isBehavioralMedicalConditionActive(MdlBehavioralMedicalCondition.DEPRESSION)

    fun isActiveSubstanceAbuse(): Boolean =
        isBehavioralMedicalConditionActive(MdlBehavioralMedicalCondition.SUBSTANCE_ABUSE)

    fun isActiveFamilyAlcoholDependence(): Boolean =
        isPatientBehavioralFamilyHistoryActive(MdlBehavioralFamilyHistoryCondition.ALCOHOL_DEPENDENCE)

    fun isActiveFamilyOcd(): Boolean =
        isPatientBehavioralFamilyHistoryActive(MdlBehavioralFamilyHistoryCondition.OCD)

    fun isActiveFamilyBipolarDisorder(): Boolean =
        isPatientBehavioralFamilyHistoryActive(MdlBehavioralFamilyHistoryCondition.BIPOLAR_DISORDER)

    fun isActiveFamilySchizophrenia(): Boolean =
        isPatientBehavioralFamilyHistoryActive(MdlBehavioralFamilyHistoryCondition.SCHIZOPHRENIA)

    fun isActiveFamilyDepression(): Boolean =
        isPatientBehavioralFamilyHistoryActive(MdlBehavioralFamilyHistoryCondition.DEPRESSION)

    fun isActiveFamilySubstanceAbuse(): Boolean =
        isPatientBehavioralFamilyHistoryActive(MdlBehavioralFamilyHistoryCondition.SUBSTANCE_ABUSE)

    fun isActiveFamilyConditionUnknown(): Boolean =
        isPatientBehavioralFamilyHistoryActive(MdlBehavioralFamilyHistoryCondition.UNKNOWN)

    /**
     * Only the four behavioral-health reasons count here. For example, a history with only ANXIETY
     * active in conditionList and an empty or absent reasonList is not completed, while a single
     * OTHER reason marked active is enough.
     */
    fun isCompleted(): Boolean = (
        isActiveReasonEmotionalProblem() ||
            isActiveReasonOthers() ||
            isActiveReasonRelationshipAbuse() ||
            isActiveReasonSubstanceAbuse()
        )

    /**
     * Passing this hands the current values to the builder, so a caller can change a few fields
     * and build a new immutable instance.
     */
    fun toBuilder(): MdlPatientBehavioralHistoryBuilder = MdlPatientBehavioralHistoryBuilder(this)

    /**
     * Uses find, so only the first entry whose first component equals the requested reason is
     * read. If a later duplicate is active but the first one is not, the result is still false. An
     * absent list, no matching entry, or a missing isActive each give false.
     */
    private fun isBehavioralReasonActive(behavioralReason: MdlBehavioralHealthReason): Boolean {
        return reasonList.orNull()
            ?.find { behavioralReason == it.component1().orNull() }
            ?.isActive?.or(false) ?: false
    }

    /**
     * Follows the same lookup rules as isBehavioralReasonActive, but over conditionList.
     */
    private fun isBehavioralMedicalConditionActive(behavioralMedicalCondition: MdlBehavioralMedicalCondition): Boolean {
        return conditionList.orNull()
            ?.find { behavioralMedicalCondition == it.component1().orNull() }
            ?.isActive?.or(false) ?: false
    }

    /**
     * Follows the same lookup rules over familyHistoryList. UNKNOWN is matched like any other
     * value, so isActiveFamilyConditionUnknown is true only when an UNKNOWN entry is present and
     * marked active.
     */
    private fun isPatientBehavioralFamilyHistoryActive(behavioralFamilyHistoryCondition: MdlBehavioralFamilyHistoryCondition): Boolean {
        return familyHistoryList.orNull()
            ?.find { behavioralFamilyHistoryCondition == it.component1().orNull() }
            ?.isActive?.or(false) ?: false
    }
}
