/*
 * Request model holding one optional appointment info under the JSON key "appointment", absent
 * when not supplied.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlPatientScheduleAppointmentInfo

data class MdlSchedulePatientAppointmentRequest(@SerializedName("appointment") val patientScheduleAppointmentInfo: Optional<MdlPatientScheduleAppointmentInfo> = Optional.absent()) {
    companion object {
        @JvmStatic
        fun builder() = MdlSchedulePatientAppointmentRequestBuilder()
    }
}
