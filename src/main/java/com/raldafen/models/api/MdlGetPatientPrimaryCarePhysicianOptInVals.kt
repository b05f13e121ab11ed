/*
 * Carries the three text fields that MdlGetPatientPrimaryCarePhysicianOptInTranslation nests under
 * vals, each an Optional string mapped to its snake_case JSON key and absent unless set.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlGetPatientPrimaryCarePhysicianOptInVals(
        @SerializedName(value = "patient_first_name")
        val patientFirstName: Optional<String> = Optional.absent(),
        @SerializedName(value = "provider_name")
        val providerName: Optional<String> = Optional.absent(),
        @SerializedName(value = "affiliation_name")
        val affiliationName: Optional<String> = Optional.absent()) {

    companion object {

        /**
         * JvmStatic makes builder() callable from Java without going through Companion.
         */
        @JvmStatic
        fun builder(): MdlGetPatientPrimaryCarePhysicianOptInValsBuilder {
            return MdlGetPatientPrimaryCarePhysicianOptInValsBuilder()
        }
    }
}
