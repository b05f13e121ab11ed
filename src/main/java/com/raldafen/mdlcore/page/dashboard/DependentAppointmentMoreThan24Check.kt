package com.raldafen.mdlcore.page.dashboard

import android.text.format.DateUtils
import com.raldafen.models.model.MdlPatientUpcomingAppointment
import java.text.SimpleDateFormat
import java.util.Date

internal class DependentAppointmentMoreThan24Check(private val nextAppointment: MdlPatientUpcomingAppointment, private val dateFormat: SimpleDateFormat) : Function0<Boolean> {
    // True when the appointment's formatted start matches the formatted time one day from now.
    override fun invoke(): Boolean {
        // A missing start time makes the check return false instead of throwing.
        val startDate = nextAppointment.startTime.orNull()?.time
        return startDate?.let {
            // The match is only as precise as the pattern, so a day-only pattern accepts any time
            // tomorrow.
            dateFormat.format(startDate.time) == dateFormat.format(Date().time + DateUtils.DAY_IN_MILLIS)
        } ?: false
    }
}
