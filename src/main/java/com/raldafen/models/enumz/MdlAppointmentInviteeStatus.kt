/*
 * Maps appointment invitee statuses to their JSON strings; the Gson adapter writes each constant's
 * serializedName and reads strings back through parse, passing JSON null through as null.
 */
package com.raldafen.models.enumz

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.util.Locale

import kotlin.jvm.JvmStatic

/**
 * statusId is carried with each constant, but the adapter only uses serializedName.
 */
enum class MdlAppointmentInviteeStatus (val serializedName: String, public val statusId: Int) {

    UNDEFINED("undefined", -1),
    PENDING("pending", 1),
    ACCEPTED("accepted", 2),
    DECLINED("declined", 4);

    object GsonTypeAdapter : TypeAdapter<MdlAppointmentInviteeStatus>() {

        override fun write(pWriter: JsonWriter, pValue: MdlAppointmentInviteeStatus?) {
            if (pValue == null) {
                pWriter.nullValue()
            } else {
                pWriter.value(pValue.serializedName)
            }
        }

        override fun read(pReader: JsonReader): MdlAppointmentInviteeStatus? {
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
        fun parse(pString: String): MdlAppointmentInviteeStatus {
            // Matches serializedName ignoring case first, so "Accepted" gives ACCEPTED; otherwise
            // it falls back to valueOf on the upper-cased input, which throws
            // IllegalArgumentException for an unknown value such as "foo".
            return values()
                    .find { it.serializedName.equals(pString, true) }
                    ?: valueOf(pString.toUpperCase(Locale.US))
        }

    }
}
