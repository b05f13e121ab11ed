/*
 * A builder for the appointment request. It starts from a given request, or from an empty one, and
 * keeps the optional appointment info until build creates a new request.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlPatientRequestAppointmentInfo

class MdlRequestPatientAppointmentRequestBuilder(mdlRequestPatientAppointmentRequest: MdlRequestPatientAppointmentRequest =
                                          MdlRequestPatientAppointmentRequest()) {
    private var patientRequestAppointmentInfo = mdlRequestPatientAppointmentRequest.patientRequestAppointmentInfo

    /**
     * Null is turned into absent by Optional.fromNullable, so calling this with null clears an
     * earlier value before build.
     */
    fun patientRequestAppointmentInfo(patientRequestAppointmentInfo: MdlPatientRequestAppointmentInfo?): MdlRequestPatientAppointmentRequestBuilder {
        this.patientRequestAppointmentInfo = Optional.fromNullable(patientRequestAppointmentInfo)
        return this
    }

    fun build(): MdlRequestPatientAppointmentRequest {
        return MdlRequestPatientAppointmentRequest(
                patientRequestAppointmentInfo = patientRequestAppointmentInfo)
    }
}
