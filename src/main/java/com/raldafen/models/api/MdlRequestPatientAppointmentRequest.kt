/*
 * A Gson request body holding an optional appointment entry, absent by default. Its static factory
 * returns a builder that starts from this empty state.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlPatientRequestAppointmentInfo

data class MdlRequestPatientAppointmentRequest(
        @SerializedName("appointment")
        val patientRequestAppointmentInfo: Optional<MdlPatientRequestAppointmentInfo> = Optional.absent()
) {
    companion object {
        @JvmStatic
        fun builder() = MdlRequestPatientAppointmentRequestBuilder()
    }
}
