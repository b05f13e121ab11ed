/*
 * Maps an upcoming appointment to one dashboard state, checking conditions in a fixed priority
 * order where the first match wins.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.models.model.MdlPatientUpcomingAppointment

/**
 * Which dashboard presentation an upcoming appointment gets.
 */
enum class AppointmentStatus {
    VIDEO_VISIT_STARTED,
    VIDEO_VISIT_STARTING,
    ACTIVE_ON_CALL_AND_SCHEDULED_PHONE_VISIT,
    SCHEDULED_VISIT_HAS_HIT_START_TIME_BUT_PROVIDER_HAS_NOT_YET_ARRIVED,
    SCHEDULED_VISIT_LESS_THAN_24_HOURS_AWAY,
    SCHEDULED_VISIT_MORE_THAN_24_HOURS_AWAY,
    PENDING_ON_CALL_VIDEO_VISIT;

    companion object {
        /**
         * An on-call visit is one with waiting-room information. A video visit counts as starting
         * once the join window (Utility.getTime_Appt_To_Join_Room minutes before the start) opens.
         */
        @JvmStatic
        fun from(pAppointment: MdlPatientUpcomingAppointment): AppointmentStatus {
            // An absent consultation type counts as not video.
            val isVideo = pAppointment.consultationType.orNull()?.isVideo == true
            val isOnCall = pAppointment.waitInfo.isPresent
            val hasHitStartTime = pAppointment.isWithinMinutes(0)
            return when {
                isVideo && pAppointment.isAppointmentInProgress -> VIDEO_VISIT_STARTED
                // A non-video visit without a call-in number skips this branch even when on call,
                // and lands in the 24-hour split.
                !isVideo && (isOnCall || hasHitStartTime) && pAppointment.customerCallInNumber.isPresent -> ACTIVE_ON_CALL_AND_SCHEDULED_PHONE_VISIT
                // Checked before start time, so an on-call video visit already past its start
                // stays pending.
                isVideo && isOnCall -> PENDING_ON_CALL_VIDEO_VISIT
                isVideo && hasHitStartTime -> SCHEDULED_VISIT_HAS_HIT_START_TIME_BUT_PROVIDER_HAS_NOT_YET_ARRIVED
                // Reached only when isWithinMinutes(0) was false; the window passed is the 10
                // minutes Utility returns.
                isVideo && pAppointment.isWithinMinutes(Utility.getTime_Appt_To_Join_Room().toLong()) -> VIDEO_VISIT_STARTING
                pAppointment.isWithin24Hours -> SCHEDULED_VISIT_LESS_THAN_24_HOURS_AWAY
                else -> SCHEDULED_VISIT_MORE_THAN_24_HOURS_AWAY
            }
        }
    }
}
