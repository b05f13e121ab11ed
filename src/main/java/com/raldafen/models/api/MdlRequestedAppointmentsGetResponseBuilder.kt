/*
 * Fluent builder that starts from a given response (an empty one by default), lets the list be
 * replaced, then has build() make a new response from the current value.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlPatientRequestedAppointment

class MdlRequestedAppointmentsGetResponseBuilder(response: MdlRequestedAppointmentsGetResponse = MdlRequestedAppointmentsGetResponse()) {

    private var appointmentRequest = response.appointmentRequest

    fun appointmentRequest(appointmentRequest: List<MdlPatientRequestedAppointment>?): MdlRequestedAppointmentsGetResponseBuilder {
        // A null list becomes Optional.absent(), so it clears any list copied from the seed
        // response.
        this.appointmentRequest = Optional.fromNullable(appointmentRequest)
        return this
    }

    fun build(): MdlRequestedAppointmentsGetResponse {
        return MdlRequestedAppointmentsGetResponse(appointmentRequest)
    }
}
