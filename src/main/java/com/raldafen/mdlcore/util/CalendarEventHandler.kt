/*
 * Checks for calendar events and deletes them, finding each one by title, start time and end time
 * through the resolver's event id lookup.
 */
package com.raldafen.mdlcore.util

import com.raldafen.mdlcore.contentresolver.CalendarResolver

import javax.inject.Inject

class CalendarEventHandler @Inject constructor(private val calendarResolver: CalendarResolver) {

    fun isEventAlreadyCreated(pTitle: String, pStartTime: Long, pEndTime: Long): Boolean {
        return calendarResolver.getEventId(pTitle, pStartTime, pEndTime) != null
    }

    fun deleteEvent(pTitle: String, pStartTime: Long, pEndTime: Long) {
        // Does nothing when no event matches; the id is converted to Long for the delete.
        calendarResolver.getEventId(pTitle, pStartTime, pEndTime)?.also {
            calendarResolver.deleteEvent(it.toLong())
        }
    }
}
