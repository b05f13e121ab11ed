/*
 * Gson adapter for on-call update statuses: it writes `serializedName`, and reads with an exact
 * match followed by an upper-cased constant-name fallback.
 */
package com.raldafen.models.enumz

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.Locale

enum class MdlPatientAppointmentOnCallUpdateStatus(private val serializedName: String) {

    SWITCH_TO_PHONE("switch_to_phone"),
    KEEP_WAITING("keep_waiting"),
    /**
     * Here the constant name and the serialized string differ. The exact step accepts only
     * "update_phone", while the fallback accepts "update_phone_numbre" in any case; "UPDATE_PHONE"
     * passes neither and throws.
     */
    UPDATE_PHONE_NUMBRE("update_phone"),
    ESCALATE("escalate");

    object GsonTypeAdapter : TypeAdapter<MdlPatientAppointmentOnCallUpdateStatus>() {

        override fun write(pWriter: JsonWriter, pValue: MdlPatientAppointmentOnCallUpdateStatus?) {
            if (pValue == null) pWriter.nullValue() else pWriter.value(pValue.serializedName)
        }

        /**
         * A JSON null is consumed and returned as null. Unmatched strings fall through to
         * `valueOf`, which throws.
         */
        override fun read(pReader: JsonReader): MdlPatientAppointmentOnCallUpdateStatus? = when (pReader.peek()) {
            JsonToken.NULL -> null.also { pReader.nextNull() }
            else -> pReader.nextString()?.let { string ->
                MdlPatientAppointmentOnCallUpdateStatus.values().find {
                    it.serializedName == string
                } ?: MdlPatientAppointmentOnCallUpdateStatus.valueOf(string.toUpperCase(Locale.US))
            }
        }

    }
}
