/*
 * Wraps the status returned after an on-call status update, under the same appointment_status key
 * the get-status response uses, and is absent by default.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlPatientAppointmentOnCallPutStatus

data class MdlPatientAppointmentOnCallPutStatusResponse(
    @SerializedName("appointment_status") val appointmentStatus: Optional<MdlPatientAppointmentOnCallPutStatus> = Optional.absent()
) {
    companion object {
        /**
         * Static for Java callers.
         */
        @JvmStatic
        fun builder() = MdlPatientAppointmentOnCallPutStatusResponseBuilder()
    }
}
