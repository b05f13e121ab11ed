/*
 * Looks up and deletes device calendar events through the Android calendar content provider.
 * getEventId builds an instance search URI from the start time, end time and title, and queries it
 * with a three-column projection. It then reads the event id from the first row and closes the
 * cursor. deleteEvent removes an event by appending its id to the events content URI.
 */
package com.raldafen.mdlcore.contentresolver

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.CalendarContract

class CalendarResolverImpl(private val pApplicationContext: Context) : CalendarResolver {

    companion object {
        /**
         * Column order must match PROJECTION_ID_FIELD_INDEX, which reads the event id at position 0.
         */
        val EVENT_PROJECTION: Array<String> = arrayOf(
            CalendarContract.Instances.EVENT_ID, "title", "description"
        )
        const val PROJECTION_ID_FIELD_INDEX: Int = 0
    }

    override fun getIdField(calendar: Cursor) = calendar.getLong(PROJECTION_ID_FIELD_INDEX)

    private fun getEvent(pTitle: String, pStartTime: Long, pEndTime: Long): Cursor? {
        val builder = CalendarContract.Instances.CONTENT_SEARCH_URI.buildUpon()

        builder.appendPath(pStartTime.toString())
        builder.appendPath(pEndTime.toString())

        builder.appendPath(pTitle)

        val uri = builder.build()

        return pApplicationContext.contentResolver.query(uri, EVENT_PROJECTION, null, null, null)
    }

    private fun getCursorsId(pEvent: Cursor): Long? {
        // Moves onto the first row before reading; with no rows the count is 0, so null is
        // returned and the id column is never read.
        pEvent.moveToNext()
        return if(pEvent.count > 0) getIdField(pEvent) else null
    }

    override fun getEventId(pTitle: String, pStartTime: Long, pEndTime: Long): Long? = getEvent(
        pTitle,
        pStartTime,
        pEndTime
    )?.run {
        // Closes the cursor once the id has been taken; if the query itself returns null, run is
        // skipped and the result is null.
        getCursorsId(this).also { close() }
    }

    override fun deleteEvent(eventId: Long) {
        val partialUri = CalendarContract.Events.CONTENT_URI
        val uri = ContentUris.withAppendedId(partialUri, eventId)
        pApplicationContext.contentResolver.delete(uri, null, null)
    }

}
