package com.raldafen.mdlcore.page.dashboard

import android.text.format.DateUtils
import com.raldafen.models.model.MdlPatientUpcomingAppointment
import java.text.SimpleDateFormat
import java.util.Date

internal class DependentAppointmentWithin15MinutesCheck(private val nextAppointment: MdlPatientUpcomingAppointment, private val dateFormat: SimpleDateFormat) : Function0<Boolean> {
    // True when the appointment starts no more than 15 minutes from now.
    override fun invoke(): Boolean {
        // A missing start time makes the check return false instead of throwing.
        val startDate = nextAppointment.startTime.orNull()?.time
        return startDate?.let {
            // The comparison uses the raw start time, so it does not depend on the pattern.
            startDate.time - Date().time <= 15 * DateUtils.MINUTE_IN_MILLIS
        } ?: false
    }
}
