/*
 * Represents a one-to-five rating; the Gson adapter writes each constant as a JSON string such as
 * "4" rather than a number, and reads strings back through parse.
 */
package com.raldafen.models.enumz

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.util.Locale

import kotlin.jvm.JvmStatic

enum class MdlAppointmentRatingValue(private val serializedName: String) {

    ONE("1"),
    TWO("2"),
    THREE("3"),
    FOUR("4"),
    FIVE("5");

    object GsonTypeAdapter : TypeAdapter<MdlAppointmentRatingValue>() {

        override fun write(pWriter: JsonWriter, pValue: MdlAppointmentRatingValue?) {
            if (pValue == null) {
                pWriter.nullValue()
            } else {
                pWriter.value(pValue.serializedName)
            }
        }

        override fun read(pReader: JsonReader): MdlAppointmentRatingValue? {
            return if (pReader.peek() == JsonToken.NULL) {
                pReader.nextNull()
                null
            } else {
                parse(pReader.nextString())
            }
        }
    }

    companion object {

        @JvmStatic
        fun from(pRating: Int): MdlAppointmentRatingValue? {
            // Values outside 1..5, such as 0 or 6, return null here instead of reaching parse,
            // which would throw for them.
            if (1 > pRating || 5 < pRating) {
                return null
            }
            return parse(pRating.toString())
        }

        @JvmStatic
        fun parse(pString: String): MdlAppointmentRatingValue {
            // A digit string like "3" matches THREE by serializedName; a name like "three" misses
            // that match and is found by valueOf after upper-casing, while anything else throws
            // IllegalArgumentException.
            return values()
                    .find { it.serializedName.equals(pString, true) }
                    ?: valueOf(pString.toUpperCase(Locale.US))
        }

    }
}
