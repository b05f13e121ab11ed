/*
 * Builds MdlSchedulePatientAppointmentRequest by copy-and-modify: start from an existing request,
 * or an empty one, override the appointment info, then call build.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlPatientScheduleAppointmentInfo

class MdlSchedulePatientAppointmentRequestBuilder(mdlSchedulePatientAppointmentRequest: MdlSchedulePatientAppointmentRequest = MdlSchedulePatientAppointmentRequest()) {
    /**
     * Starts as the seed request's value, so an unset builder reproduces that request's
     * appointment info.
     */
    private var patientScheduleAppointmentInfo: Optional<MdlPatientScheduleAppointmentInfo> = mdlSchedulePatientAppointmentRequest.patientScheduleAppointmentInfo

    fun patientScheduleAppointmentInfo(patientScheduleAppointmentInfo: MdlPatientScheduleAppointmentInfo?): MdlSchedulePatientAppointmentRequestBuilder {
        // A null argument becomes Optional.absent() and clears any previously seeded value.
        this.patientScheduleAppointmentInfo = Optional.fromNullable(patientScheduleAppointmentInfo)
        return this
    }

    fun build() = MdlSchedulePatientAppointmentRequest(
        patientScheduleAppointmentInfo = patientScheduleAppointmentInfo
    )
}
