/*
 * Response model wrapping an optional scheduling result under the JSON key "appointment", absent
 * by default.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlSchedulePatientAppointmentResponse(@SerializedName("appointment") val scheduleResult: Optional<MdlAppointmentScheduleResult> = Optional.absent()) {
    companion object {
        @JvmStatic
        fun builder() = MdlSchedulePatientAppointmentResponseBuilder()
    }
}
