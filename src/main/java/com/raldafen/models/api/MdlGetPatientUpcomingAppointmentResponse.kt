/*
 * Immutable reply carrying an optional appointment read from the JSON key cust_appointment;
 * builder() returns a mutable builder that starts with the appointment absent.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlGetPatientUpcomingAppointmentResponse(
        @SerializedName("cust_appointment")
        val appointment: Optional<MdlSwitchToPhone> = Optional.absent()) {

    companion object {

        @JvmStatic
        fun builder(): MdlGetPatientUpcomingAppointmentResponseBuilder {
            return MdlGetPatientUpcomingAppointmentResponseBuilder()
        }
    }
}
