/*
 * Gives Gson an adapter for Calendar types. create() returns a new CalendarTypeAdapter when the
 * requested raw type is Calendar or a subclass of it, and null otherwise, so Gson tries other
 * factories. The adapter writes a calendar as an ISO 8601 string and reads such strings back
 * through MdlCalendarUtil.parseToLocalTimeZone. JSON null maps to a null Calendar in both
 * directions.
 */
package com.raldafen.services.typeadapters.calendar

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.bind.util.ISO8601Utils
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.raldafen.common.util.MdlCalendarUtil
import java.io.IOException
import java.text.ParseException
import java.util.Calendar
import java.util.GregorianCalendar

object CalendarTypeAdapterFactory : TypeAdapterFactory {

    override fun <T : Any> create(pGson: Gson, pType: TypeToken<T>): TypeAdapter<T>? {
        val rawType = pType.rawType as Class<T>
        return if (Calendar::class.java.isAssignableFrom(rawType) || GregorianCalendar::class.java.isAssignableFrom(rawType)) CalendarTypeAdapter() as TypeAdapter<T> else null
    }

    private class CalendarTypeAdapter : TypeAdapter<Calendar>() {

        @Throws(IOException::class)
        override fun write(pWriter: JsonWriter, pCalendar: Calendar?) {
            if (pCalendar == null) {
                pWriter.nullValue()
                return
            }

            // Only the calendar's instant is written. format(time, true) includes milliseconds and
            // renders in UTC, so the calendar's own time zone is not kept.
            pWriter.value(ISO8601Utils.format(pCalendar.time, true))
        }

        @Throws(IOException::class)
        override fun read(pReader: JsonReader): Calendar? {
            if (pReader.peek() == JsonToken.NULL) {
                pReader.nextNull()
                return null
            }

            val date = pReader.nextString()

            return try {
                MdlCalendarUtil.parseToLocalTimeZone(date)
            } catch (e: ParseException) {
                throw JsonParseException(e)
            }
        }
    }
}
