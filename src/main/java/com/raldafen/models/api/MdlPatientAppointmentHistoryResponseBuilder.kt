/*
 * Builds history responses step by step, seeded from an existing response or from an empty one,
 * and produces a new response on each build call.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlPatientAppointment

class MdlPatientAppointmentHistoryResponseBuilder(response: MdlPatientAppointmentHistoryResponse = MdlPatientAppointmentHistoryResponse()) {
    private var appointments: Optional<List<MdlPatientAppointment>> = response.appointments

    fun appointments(appointments: List<MdlPatientAppointment>?): MdlPatientAppointmentHistoryResponseBuilder {
        // fromNullable maps null to absent, so passing null clears any list set earlier.
        this.appointments = Optional.fromNullable(appointments)
        return this
    }

    fun build() = MdlPatientAppointmentHistoryResponse(appointments)
}
