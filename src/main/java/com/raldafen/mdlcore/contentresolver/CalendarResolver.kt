package com.raldafen.mdlcore.contentresolver

import android.database.Cursor

/**
 * Finds and deletes the events of the device calendar.
 */
interface CalendarResolver {

    fun getIdField(calendar: Cursor): Long

    fun getEventId(pTitle: String, pStartTime: Long, pEndTime: Long): Long?

    fun deleteEvent(eventId: Long)
}
