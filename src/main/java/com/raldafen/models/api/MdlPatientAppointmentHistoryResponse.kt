/*
 * Carries a patient's appointment history under the JSON key appointments, defaulting to an absent
 * Optional instead of null.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlPatientAppointment

data class MdlPatientAppointmentHistoryResponse(
    @SerializedName("appointments") val appointments: Optional<List<MdlPatientAppointment>> = Optional.absent()
) {
    companion object {
        /**
         * JvmStatic lets Java callers write builder() on the class.
         */
        @JvmStatic
        fun builder() = MdlPatientAppointmentHistoryResponseBuilder()
    }
}
