/*
 * Holds the option lists offered for a patient provider search, with the Gson field name of each
 * given by @SerializedName; every list is wrapped in Optional and defaults to Optional.absent()
 * when the constructor is not given it.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.MdlConsultationType

/**
 * Some property names differ from their keys: providerTypes maps to default_provider_types and
 * consultationTypes to availability_type.
 */
data class MdlPatientProviderSearchOptions(
    @SerializedName("default_provider_types") val providerTypes: Optional<List<MdlProviderType>> = Optional.absent(),
    @SerializedName("specialties") val specialties: Optional<List<MdlProviderSpecialty>> = Optional.absent(),
    @SerializedName("availability_type") val consultationTypes: Optional<List<MdlConsultationType>> = Optional.absent(),
    @SerializedName("languages") val languages: Optional<List<MdlProviderLanguage>> = Optional.absent(),
    @SerializedName("specific_time_options") val specificTimeOptionList: Optional<List<MdlProviderSpecificTimeOption>> = Optional.absent(),
    @SerializedName("population_served") val populationServedList: Optional<List<MdlProviderPopulationServed>> = Optional.absent(),
    @SerializedName("treatment_orientations") val treatmentOrientationList: Optional<List<MdlProviderTreatmentOrientation>> = Optional.absent()
) {
    companion object {
        @JvmStatic
        fun builder(): MdlPatientProviderSearchOptionsBuilder {
            return MdlPatientProviderSearchOptionsBuilder()
        }
    }
}
