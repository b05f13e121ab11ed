/*
 * Collects the appointment for a new response: it starts from a given response's value (absent by
 * default), lets appointment() replace it, and build() wraps whatever value is current.
 */
package com.raldafen.models.api

import com.google.common.base.Optional

class MdlGetPatientUpcomingAppointmentResponseBuilder(mdlGetPatientUpcomingAppointmentResponse: MdlGetPatientUpcomingAppointmentResponse = MdlGetPatientUpcomingAppointmentResponse()) {

    private var appointment: Optional<MdlSwitchToPhone> = mdlGetPatientUpcomingAppointmentResponse.appointment

    fun appointment(appointment: MdlSwitchToPhone?): MdlGetPatientUpcomingAppointmentResponseBuilder {
        // A null argument becomes absent, so appointment(null) clears an earlier value.
        this.appointment = Optional.fromNullable(appointment)
        return this
    }

    fun build(): MdlGetPatientUpcomingAppointmentResponse {
        return MdlGetPatientUpcomingAppointmentResponse(appointment)
    }
}
