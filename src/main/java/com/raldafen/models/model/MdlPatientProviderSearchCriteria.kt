/*
 * Holds optional provider search filters, each mapped by Gson to its own key, and never changes
 * itself. Changed copies are made by seeding MdlPatientProviderSearchCriteriaBuilder with the
 * current values through toBuilder, passing null to chosen setters and building.
 * areAllFilterSetToClean tests absence over a set of filters that overlaps, but is not the same
 * as, the set withResetCriteria passes null for.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.MdlConsultationType
import com.raldafen.models.enumz.fwf.FwfGender
import com.raldafen.models.enumz.fwf.FwfState
import java.util.Date
import kotlin.jvm.JvmStatic

data class MdlPatientProviderSearchCriteria(
        @SerializedName(value = "state_abbrev") val state: Optional<FwfState> = Optional.absent(),
        @SerializedName(value = "specific_date") val specificDate: Optional<Date> = Optional.absent(),
        @SerializedName(value = "specific_time_id") val specificTimeId: Optional<String> = Optional.absent(),
        @SerializedName(value = "language_id") val languageId: Optional<Int> = Optional.absent(),
        @SerializedName(value = "gender") val gender: Optional<FwfGender> = Optional.absent(),
        @SerializedName(value = "provider_type") val providerTypeId: Optional<Int> = Optional.absent(),
        @SerializedName(value = "speciality_id") val specialityId: Optional<Int> = Optional.absent(),
        @SerializedName(value = "population_served") val populationServedId: Optional<Int> = Optional.absent(),
        @SerializedName(value = "treatment_orientation") val treatmentOrientationId: Optional<Int> = Optional.absent(),
        @SerializedName(value = "availability_type") val consultationTypes: Optional<Set<MdlConsultationType>> = Optional.absent(),
        @SerializedName(value = "provider_name") val providerName: Optional<String> = Optional.absent()
) {
    fun toBuilder(): MdlPatientProviderSearchCriteriaBuilder {
        return MdlPatientProviderSearchCriteriaBuilder(this)
    }

    /**
     * Passes null for consultation types to the builder seeded from this instance and returns the
     * built result. The receiver's vals stay as they are.
     */
    fun clearConsultationTypes(): MdlPatientProviderSearchCriteria {
        return toBuilder().consultationTypes(null).build()
    }

    /**
     * Passes null for date, language, gender, speciality, time and provider name. State, provider
     * type, population served, treatment orientation and consultation types are not set by this
     * call.
     */
    fun withResetCriteria(): MdlPatientProviderSearchCriteria {
        return toBuilder()
                .specificDate(null)
                .languageId(null)
                .gender(null)
                .specialityId(null)
                .specificTimeId(null)
                .providerName(null)
                .build()
    }

    /**
     * True only when date, language, gender, speciality, time, provider name, population served
     * and treatment orientation are all absent. State, provider type and consultation types are
     * not checked. Population served and treatment orientation are checked here, but
     * withResetCriteria does not pass null for them.
     */
    fun areAllFilterSetToClean() : Boolean = !specificDate.isPresent
                && !languageId.isPresent
                && !gender.isPresent
                && !specialityId.isPresent
                && !specificTimeId.isPresent
                && !providerName.isPresent
                && !populationServedId.isPresent
                && !treatmentOrientationId.isPresent

    companion object {
        /**
         * Exposes builder() as a static method to Java callers, starting from the builder's
         * no-argument constructor rather than from existing criteria.
         */
        @JvmStatic
        fun builder(): MdlPatientProviderSearchCriteriaBuilder {
            return MdlPatientProviderSearchCriteriaBuilder()
        }
    }
}
