/*
 * Holds a pharmacy's opening and closing times as Date values. withDefaultTime builds today's 8:00
 * to 16:00 in the device's default calendar and time zone.
 */
package com.raldafen.mdlcore.page.pharmacy

import java.util.Calendar
import java.util.Date

data class OperationHours(val startHour: Date, val closeHour: Date) {

    companion object {
        private const val START_HOUR = 8
        private const val END_HOUR = 16

        @JvmStatic
        fun withDefaultTime() : OperationHours {
            // Milliseconds are not reset, so a call at 10:42:13.517 yields an opening time of
            // 08:00:00.517.
            val open = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, START_HOUR)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }
            val close = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, END_HOUR)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }

            return OperationHours(open.time, close.time)
        }
    }

}
