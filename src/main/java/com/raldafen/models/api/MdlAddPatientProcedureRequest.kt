/*
 * Request for adding a procedure to a patient: an optional patient id under "patient_id" and an
 * optional procedure under "surgery", both absent until set through the builder.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlPatientProcedure


data class MdlAddPatientProcedureRequest(
        @SerializedName("patient_id")
        val patientId: Optional<Int> = Optional.absent(),
        @SerializedName("surgery")
        val patientProcedure: Optional<MdlPatientProcedure> = Optional.absent()
)
{
    companion object
    {
        @JvmStatic
        fun builder() : MdlAddPatientProcedureRequestBuilder
        {
            return MdlAddPatientProcedureRequestBuilder()
        }
    }
}
