package com.raldafen.mdlcore.activity.scheduleappointment

/**
 * Class that provide the Schedule appointment analytics related info.
 */
internal object MdlScheduleAppointmentAnalyticsEvent {
    /**
     * SCREEN_NAME and CATEGORY_TYPE hold identical text but stay separate constants.
     */
    const val SCREEN_NAME = "ScheduleAnAppointment"
    const val ACTION_FAB = "FAB"
    const val CATEGORY_TYPE = "ScheduleAnAppointment"
}
