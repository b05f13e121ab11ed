/*
 * Carries the patient's medications as an Optional list under the JSON key "medications", absent
 * by default, with a builder() factory that is static for Java callers.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlPatientMedication
import kotlin.jvm.JvmStatic

data class MdlGetMedicationsResponse(@SerializedName("medications")val medications: Optional<List<MdlPatientMedication>> = Optional.absent()){
    companion object {

        @JvmStatic
        fun builder(): MdlGetMedicationsResponseBuilder {
            return MdlGetMedicationsResponseBuilder()
        }
    }
}
