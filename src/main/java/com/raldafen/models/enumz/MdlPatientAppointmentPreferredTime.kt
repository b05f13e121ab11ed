/*
 * Converts preferred appointment times to and from readable strings. `parse` handles matching, and
 * `GsonTypeAdapter` delegates non-null reads to it and writes `serializedName`.
 */
package com.raldafen.models.enumz

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.Locale

enum class MdlPatientAppointmentPreferredTime(private val serializedName: String) {
    MORNING("morning"),
    AFTERNOON("afternoon"),
    EVENING("evening"),
    FIRST_AVAILABLE("first available");

    companion object {

        /**
         * A case-insensitive match comes first, so "First Available" returns FIRST_AVAILABLE.
         * Otherwise the upper-cased constant name is tried, so "first_available" also works;
         * "first-available" makes `valueOf` throw.
         */
        @JvmStatic
        fun parse(pString: String) = values().find { it.serializedName.equals(pString, ignoreCase = true) }
                ?: MdlPatientAppointmentPreferredTime.valueOf(pString.toUpperCase(Locale.US))

    }

    object GsonTypeAdapter : TypeAdapter<MdlPatientAppointmentPreferredTime>() {
        override fun write(pWriter: JsonWriter, pValue: MdlPatientAppointmentPreferredTime?) {
            if (pValue == null) pWriter.nullValue() else pWriter.value(pValue.serializedName)
        }

        /**
         * The method reference hands the string read straight to `parse`, so any exception from
         * `parse` propagates out of `read`.
         */
        override fun read(pReader: JsonReader): MdlPatientAppointmentPreferredTime? = when (pReader.peek()) {
            JsonToken.NULL -> null.also { pReader.nextNull() }
            else -> pReader.nextString().let(MdlPatientAppointmentPreferredTime.Companion::parse)
        }

    }

}
