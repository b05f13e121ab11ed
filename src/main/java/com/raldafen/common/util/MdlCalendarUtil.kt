/*
 * Turns an ISO 8601 text into a Calendar that holds the same instant but uses the zone read when
 * the object loaded. Every parse failure reaches the caller as a ParseException.
 */
package com.raldafen.common.util

import com.google.gson.internal.bind.util.ISO8601Utils
import java.text.ParseException
import java.text.ParsePosition
import java.util.Calendar
import java.util.TimeZone

/**
 * Reads the server's ISO 8601 dates ("2024-01-02T03:04:05.000Z", "2024-01-02T05:04:05+02:00",
 * "2024-01-02") into calendars of the device's time zone.
 */
object MdlCalendarUtil {

    @JvmField
    val TIMEZONE_LOCAL: TimeZone = TimeZone.getDefault()

    @JvmStatic
    @Throws(ParseException::class)
    fun parseToLocalTimeZone(pDate: String): Calendar {
        val date = try {
            ISO8601Utils.parse(pDate, ParsePosition(0))
        } catch (e: ParseException) {
            throw e
        } catch (e: RuntimeException) {
            // Other runtime failures are rethrown as a ParseException with error offset 0.
            throw ParseException(pDate, 0)
        }
        return Calendar.getInstance(TIMEZONE_LOCAL).apply { time = date }
    }
}
