/*
 * Request body wrapping an optional patient medication, sent under the key "medication" although
 * the property is named patientMedication; it starts absent.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlPatientMedication


data class MdlAddMedicationRequest(
        @SerializedName("medication")
        val patientMedication: Optional<MdlPatientMedication> = Optional.absent()
)
{
    companion object
    {
        @JvmStatic
        fun builder() : MdlAddMedicationRequestBuilder
        {
            return MdlAddMedicationRequestBuilder()
        }
    }
}
