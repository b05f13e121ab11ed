/*
 * Converts appointment statuses to and from JSON strings through a Gson adapter that writes
 * serializedName and reads via parse, with JSON null kept as null.
 */
package com.raldafen.models.enumz

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import kotlin.jvm.JvmStatic

/**
 * Appointment status enum.
 */
enum class MdlAppointmentStatus (val serializedName: String) {

    UNDEFINED("undefined"),
    IN_PROGRESS("in_progress"),
    OTHER("other");

    object GsonTypeAdapter : TypeAdapter<MdlAppointmentStatus>() {

        override fun write(pWriter: JsonWriter, pValue: MdlAppointmentStatus?) {
            if (pValue == null) {
                pWriter.nullValue()
            } else {
                pWriter.value(pValue.serializedName)
            }
        }

        override fun read(pReader: JsonReader): MdlAppointmentStatus? {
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
        fun parse(pString: String): MdlAppointmentStatus {
            // Matching on serializedName ignores case, so "IN_PROGRESS" gives IN_PROGRESS; any
            // unknown string, e.g. "cancelled", becomes OTHER, so writing it back yields "other"
            // and the original text is lost.
            return values()
                    .find { it.serializedName.equals(pString, true) }
                    ?: OTHER
        }
    }
}
