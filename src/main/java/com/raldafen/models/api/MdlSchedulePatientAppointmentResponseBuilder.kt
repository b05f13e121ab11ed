/*
 * Builds MdlSchedulePatientAppointmentResponse by copying a seed response's result and letting
 * callers replace it before build.
 */
package com.raldafen.models.api

import com.google.common.base.Optional

class MdlSchedulePatientAppointmentResponseBuilder(mdlSchedulePatientAppointmentResponse: MdlSchedulePatientAppointmentResponse = MdlSchedulePatientAppointmentResponse()) {
    private var scheduleResult: Optional<MdlAppointmentScheduleResult> = mdlSchedulePatientAppointmentResponse.scheduleResult

    fun scheduleResult(scheduleResult: MdlAppointmentScheduleResult?): MdlSchedulePatientAppointmentResponseBuilder {
        // fromNullable turns null into absent, so passing null erases a result copied from the
        // seed.
        this.scheduleResult = Optional.fromNullable(scheduleResult)
        return this
    }

    fun build() = MdlSchedulePatientAppointmentResponse(
        scheduleResult = scheduleResult
    )
}
