/*
 * Decides whether the next appointment falls in the current period, at whatever granularity the
 * injected date pattern keeps.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.models.model.MdlPatientUpcomingAppointment
import java.text.SimpleDateFormat
import java.util.Date

internal class ScheduledVisitTopBarCheck(private val nextAppointment: MdlPatientUpcomingAppointment, private val dateFormat: SimpleDateFormat) : Function0<Boolean> {
    // True when the appointment's formatted start matches the formatted current time.
    override fun invoke(): Boolean {
        val startDate = nextAppointment.startTime.orNull()?.time
        // A missing start time yields false through the elvis fallback.
        return startDate?.let {
            // With a day-only pattern, any start time today matches; a pattern that includes hours
            // would match only within the same hour.
            dateFormat.format(startDate.time) == dateFormat.format(Date().time)
        } ?: false
    }
}
