/*
 * Holds the chief complaints from a patient search. The Kotlin name patientChiefComplaints maps to
 * the JSON key "chief_complaints", and the list is absent by default.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlPatientChiefComplaint

data class MdlSearchPatientChiefComplaintsResponse(
    @SerializedName("chief_complaints")
    val patientChiefComplaints: Optional<List<MdlPatientChiefComplaint>> = Optional.absent()
) {
    companion object {
        @JvmStatic
        fun builder(): MdlSearchPatientChiefComplaintsResponseBuilder {
            return MdlSearchPatientChiefComplaintsResponseBuilder()
        }
    }
}
