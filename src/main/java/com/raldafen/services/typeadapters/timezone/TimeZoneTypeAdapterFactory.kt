/*
 * Converts java.util.TimeZone values to and from JSON strings, preferring the codes listed in
 * MdlTimeZoneMapper. On write, a zone whose id equals an entry's javaTimeZoneCode is written as
 * that entry's mdlTimeZoneCode, and any other zone as its raw id. On read, a string that matches
 * an entry's mdlTimeZoneCode gives that entry's timeZone, and anything else goes to
 * TimeZone.getTimeZone.
 */
package com.raldafen.services.typeadapters.timezone

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.raldafen.models.enumz.MdlTimeZoneMapper

import java.io.IOException
import java.util.TimeZone

object TimeZoneTypeAdapterFactory : TypeAdapterFactory {

    override fun <T : Any?> create(pGson: Gson, pType: TypeToken<T>): TypeAdapter<T>? {
        // isAssignableFrom also matches TimeZone subclasses such as SimpleTimeZone, which share
        // this one adapter.
        return if (TimeZone::class.java.isAssignableFrom(pType.rawType))
            TimeZoneTypeAdapter as TypeAdapter<T>?
        else
            null
    }

    object TimeZoneTypeAdapter : TypeAdapter<TimeZone>() {

        @Throws(IOException::class)
        override fun write(pWriter: JsonWriter, pTimeZone: TimeZone?) {
            if (null == pTimeZone) {
                pWriter.nullValue()
            } else {
                val mdlValue = MdlTimeZoneMapper.values().firstOrNull {
                    it.javaTimeZoneCode == pTimeZone.id
                }
                pWriter.value(mdlValue?.mdlTimeZoneCode ?: pTimeZone.id)
            }
        }

        @Throws(IOException::class)
        override fun read(pReader: JsonReader): TimeZone? {
            // The null token has to be consumed, or the reader would stay stuck on it for the next
            // value.
            if (pReader.peek() == JsonToken.NULL) {
                pReader.nextNull()
                return null
            }
            val value = pReader.nextString()
            // An unmatched string is passed to TimeZone.getTimeZone, which returns GMT for an id
            // it does not recognize rather than throwing.
            return MdlTimeZoneMapper.values().firstOrNull {
                it.mdlTimeZoneCode == value
            }?.timeZone ?: TimeZone.getTimeZone(value)
        }

    }

}
