/*
 * Gson adapter for on-call message keys. Each key is written as its snake_case `serializedName`,
 * and reads first try that exact string and then the constant name.
 */
package com.raldafen.models.enumz

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.Locale

enum class MdlPatientAppointmentOnCallMessageKey(private val serializedName: String) {

    /**
     * Every `serializedName` here is its constant name in lowercase, which is what lets the read
     * fallback accept any casing.
     */
    VIDEO_BUSY_PHONE_OR_CUSTOMER_SERVICE("video_busy_phone_or_customer_service"),
    VIDEO_BUSY_SWITCH_TO_PHONE("video_busy_switch_to_phone"),
    VIDEO_BUSY_ESCALATE("video_busy_escalate"),
    NO_PROMPT("no_prompt");

    object GsonTypeAdapter : TypeAdapter<MdlPatientAppointmentOnCallMessageKey>() {
        override fun write(pWriter: JsonWriter, pValue: MdlPatientAppointmentOnCallMessageKey?) {
            if (pValue == null) pWriter.nullValue() else pWriter.value(pValue.serializedName)
        }

        /**
         * An exact match handles the lowercase form, and any other casing is upper-cased and found
         * by `valueOf`. For example, "Video_Busy_Escalate" becomes VIDEO_BUSY_ESCALATE. Strings
         * that are not a key in any case make `valueOf` throw IllegalArgumentException.
         */
        override fun read(pReader: JsonReader): MdlPatientAppointmentOnCallMessageKey? =
                when (pReader.peek()) {
                    JsonToken.NULL -> null.also { pReader.nextNull() }
                    else -> pReader.nextString()?.let { string ->
                        MdlPatientAppointmentOnCallMessageKey.values().find {
                            it.serializedName == string
                        } ?: MdlPatientAppointmentOnCallMessageKey.valueOf(string.toUpperCase(Locale.US))
                    }
                }

    }
}
