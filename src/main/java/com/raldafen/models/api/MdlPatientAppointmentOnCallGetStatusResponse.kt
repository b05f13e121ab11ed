/*
 * Wraps one on-call appointment status read, serialized under appointment_status; the status is
 * absent by default, so an empty response needs no arguments.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlPatientAppointmentOnCallGetStatus

data class MdlPatientAppointmentOnCallGetStatusResponse(
    @SerializedName("appointment_status") val appointmentStatus: Optional<MdlPatientAppointmentOnCallGetStatus> = Optional.absent()
) {
    companion object {
        /**
         * JvmStatic exposes builder() as a static method to Java.
         */
        @JvmStatic
        fun builder() = MdlPatientAppointmentOnCallGetStatusResponseBuilder()
    }
}
