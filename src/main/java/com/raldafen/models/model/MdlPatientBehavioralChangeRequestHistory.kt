/*
 * Holds one patient's behavioral health history as a change request. Every field is a Guava
 * Optional that defaults to absent, and SerializedName gives each field its JSON key for Gson.
 * Instances come from three places: builder() and toBuilder() go through
 * MdlPatientBehavioralChangeRequestHistoryBuilder, and from() copies an
 * MdlPatientBehavioralHistory field by field through that same builder.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.YesNoUnknown
import com.raldafen.models.enumz.fwf.FwfGenderPreference
import com.raldafen.models.enumz.helpers.YesNoBoolean
import java.util.Date

/**
 * As a data class, equals, hashCode and copy cover all ten Optional fields, so an absent field and
 * a present one make two instances unequal.
 */
data class MdlPatientBehavioralChangeRequestHistory(
    @SerializedName("counseling_preference")
    val counselingPreference: Optional<FwfGenderPreference> = Optional.absent(),
    @SerializedName("hospitalized_date")
    val hospitalizedDate: Optional<Date> = Optional.absent(),
    @SerializedName("behavioral_health_description")
    val description: Optional<String> = Optional.absent(),
    @SerializedName("family_hospitalized")
    val isFamilyHospitalized: Optional<YesNoUnknown> = Optional.absent(),
    @SerializedName("hospitalized_duration")
    val hospitalizedDuration: Optional<String> = Optional.absent(),
    @SerializedName("hospitalized")
    val isHospitalized: Optional<Boolean> = Optional.absent(),
    @SerializedName("behavioral_health_reasons")
    val reasonList: Optional<List<MdlPatientBehavioralHealthReason>> = Optional.absent(),
    @SerializedName("behavioral_mconditions")
    val conditionList: Optional<List<MdlPatientBehavioralMCondition>> = Optional.absent(),
    @SerializedName("behavioral_family_history")
    val familyHistoryList: Optional<List<MdlPatientBehavioralFamilyHistory>> = Optional.absent(),
    @SerializedName("multiple_hospitalizations")
    val multipleHospitalizations: Optional<Boolean> = Optional.absent()
) {
    /**
     * Seeds a new builder with this instance's values, so setting one field and calling build()
     * gives a new history with the other fields unchanged; this instance itself is not altered.
     */
    fun toBuilder(): MdlPatientBehavioralChangeRequestHistoryBuilder =
        MdlPatientBehavioralChangeRequestHistoryBuilder(this)

    companion object {
        // JvmStatic lets Java callers write MdlPatientBehavioralChangeRequestHistory.builder()
        // without going through Companion.
        @JvmStatic
        fun builder(): MdlPatientBehavioralChangeRequestHistoryBuilder =
            MdlPatientBehavioralChangeRequestHistoryBuilder()

        // Optional source fields read with orNull() arrive as null, which the builder stores as
        // absent. Fields read with get() must be present in the source: description,
        // isFamilyHospitalized, isHospitalized and the three lists. If any of them is absent,
        // get() throws IllegalStateException and nothing is built. multipleHospitalizations falls
        // back to YesNoBoolean.FALSE when missing before booleanValue() is taken, so the result
        // always has that field present.
        fun from(patientBehavioralHistory: MdlPatientBehavioralHistory) =
            builder()
                .counselingPreference(patientBehavioralHistory.counselingPreference.orNull())
                .hospitalizedDate(patientBehavioralHistory.hospitalizedDate.orNull())
                .description(patientBehavioralHistory.description.get())
                .isFamilyHospitalized(patientBehavioralHistory.isFamilyHospitalized.get())
                .hospitalizedDuration(patientBehavioralHistory.hospitalizedDuration.orNull())
                .isHospitalized(patientBehavioralHistory.isHospitalized.get())
                .reasonList(patientBehavioralHistory.reasonList.get())
                .conditionList(patientBehavioralHistory.conditionList.get())
                .familyHistoryList(patientBehavioralHistory.familyHistoryList.get())
                .multipleHospitalizations(
                    patientBehavioralHistory.multipleHospitalizations.or(YesNoBoolean.FALSE).booleanValue()
                )
                .build()
    }
}
