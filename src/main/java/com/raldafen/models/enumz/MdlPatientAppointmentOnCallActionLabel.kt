/*
 * Gson adapter for on-call action labels: it writes `serializedName`, and reads with an exact
 * match followed by a constant-name fallback.
 */
package com.raldafen.models.enumz

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.Locale

enum class MdlPatientAppointmentOnCallActionLabel(private val serializedName: String) {

    CUSTOMER_SERVICE("Customer Service"),
    YES("yes"),
    NO("no");

    object GsonTypeAdapter : TypeAdapter<MdlPatientAppointmentOnCallActionLabel>() {
        override fun write(pWriter: JsonWriter, pValue: MdlPatientAppointmentOnCallActionLabel?) {
            if (pValue == null) pWriter.nullValue() else pWriter.value(pValue.serializedName)
        }

        /**
         * Exact `serializedName` is tried first, then the upper-cased constant name. "Customer
         * Service" and "yes" hit the first step, and "YES" or "customer_service" hit the fallback.
         * "Customer service" fails both steps, and `valueOf` throws IllegalArgumentException.
         */
        override fun read(pReader: JsonReader): MdlPatientAppointmentOnCallActionLabel? = when (pReader.peek()) {
            JsonToken.NULL -> null.also { pReader.nextNull() }
            else -> pReader.nextString()?.let { string ->
                MdlPatientAppointmentOnCallActionLabel.values().find { it.serializedName == string }
                    ?: MdlPatientAppointmentOnCallActionLabel.valueOf(string.toUpperCase(Locale.US))
            }
        }

    }
}
