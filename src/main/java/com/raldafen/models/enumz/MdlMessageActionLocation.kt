/*
 * Serializes message action locations as their snake_case strings through a Gson adapter.
 */
package com.raldafen.models.enumz

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

enum class MdlMessageActionLocation(private val serializedName: String) {
    CONSULTATION_SUMMARY("consultation_summary"),
    AFTER_CARE_INSTRUCTIONS("after_care_instructions");

    object GsonTypeAdapter : TypeAdapter<MdlMessageActionLocation>() {
        override fun write(pWriter: JsonWriter, pValue: MdlMessageActionLocation?) {
            if (pValue == null) pWriter.nullValue() else pWriter.value(pValue.serializedName)
        }

        /**
         * Reads by exact, case-sensitive `serializedName` comparison. "CONSULTATION_SUMMARY"
         * therefore returns null, while "consultation_summary" returns CONSULTATION_SUMMARY.
         */
        override fun read(pReader: JsonReader): MdlMessageActionLocation? = when (pReader.peek()) {
            JsonToken.NULL -> null.also { pReader.nextNull() }
            else -> pReader.nextString()?.let { string ->
                MdlMessageActionLocation.values().find { it.serializedName == string }
            }
        }

    }
}
