/*
 * Holds the list of patient appointment requests under the Gson key "appointment_requests",
 * wrapped in a Guava Optional that stays absent when no list is supplied.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlPatientRequestedAppointment

data class MdlRequestedAppointmentsGetResponse(
        @SerializedName("appointment_requests")
        val appointmentRequest: Optional<List<MdlPatientRequestedAppointment>> = Optional.absent()) {

    companion object {

        /**
         * JvmStatic lets Java callers reach builder() on the class itself.
         */
        @JvmStatic
        fun builder(): MdlRequestedAppointmentsGetResponseBuilder {
            return MdlRequestedAppointmentsGetResponseBuilder()
        }
    }
}
