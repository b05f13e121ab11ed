/*
 * Mirrors the get-status builder for the update response: start from an existing response or an
 * empty one, set the status, then call build, which can be repeated to get fresh instances.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlPatientAppointmentOnCallPutStatus

class MdlPatientAppointmentOnCallPutStatusResponseBuilder(response: MdlPatientAppointmentOnCallPutStatusResponse = MdlPatientAppointmentOnCallPutStatusResponse()) {
    private var appointmentStatus: Optional<MdlPatientAppointmentOnCallPutStatus> = response.appointmentStatus

    fun appointmentStatus(appointmentStatus: MdlPatientAppointmentOnCallPutStatus?): MdlPatientAppointmentOnCallPutStatusResponseBuilder {
        // A null argument resets the status to absent rather than keeping the old value.
        this.appointmentStatus = Optional.fromNullable(appointmentStatus)
        return this
    }

    fun build() = MdlPatientAppointmentOnCallPutStatusResponse(appointmentStatus)
}
