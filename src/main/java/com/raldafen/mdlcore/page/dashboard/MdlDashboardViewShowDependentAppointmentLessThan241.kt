package com.raldafen.mdlcore.page.dashboard

import com.raldafen.models.model.MdlPatientUpcomingAppointment

import java.text.SimpleDateFormat
import java.util.Date

import kotlin.jvm.functions.Function0

// True when the appointment start and the current time format to the same text.
internal class MdlDashboardViewShowDependentAppointmentLessThan241(private val pNextAppointment: MdlPatientUpcomingAppointment, private val sdf: SimpleDateFormat) : Function0<Boolean> {
    override fun invoke(): Boolean {
        // If there is no start time, the result is false.
        pNextAppointment.startTime.orNull()?.let {
            // A match is only as exact as sdf's pattern: with a date-only pattern, any time on the
            // same day matches.
            return sdf.format(it.time.time) == sdf.format(Date().time)
        }
        return false
    }
}
