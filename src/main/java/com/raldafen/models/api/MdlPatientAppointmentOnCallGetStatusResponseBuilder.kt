/*
 * Holds the status for a get-status response and turns it into a response through build; the
 * constructor takes its starting value from the given response, which by default holds none.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlPatientAppointmentOnCallGetStatus

class MdlPatientAppointmentOnCallGetStatusResponseBuilder(response: MdlPatientAppointmentOnCallGetStatusResponse = MdlPatientAppointmentOnCallGetStatusResponse()) {
    /**
     * Read once at construction; after that it changes only through the setter.
     */
    private var appointmentStatus: Optional<MdlPatientAppointmentOnCallGetStatus> = response.appointmentStatus

    fun appointmentStatus(appointmentStatus: MdlPatientAppointmentOnCallGetStatus?): MdlPatientAppointmentOnCallGetStatusResponseBuilder {
        // fromNullable maps null to absent, so a null argument erases any earlier status.
        this.appointmentStatus = Optional.fromNullable(appointmentStatus)
        return this
    }

    fun build() = MdlPatientAppointmentOnCallGetStatusResponse(appointmentStatus)
}
