/*
 * Lists behavioral health reasons with their display strings; the Gson adapter writes
 * serializedName and reads strings back by exact, case-sensitive match.
 */
package com.raldafen.models.enumz

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

enum class MdlBehavioralHealthReason(private val serializedName : String) {
    EMOTIONAL_PROBLEM("Emotional Problem"),
    SUBSTANCE_ABUSE("Substance Abuse"),
    RELATIONSHIP_ISSUE("Relationship Issue"),
    OTHER("Other");

    object GsonTypeAdapter : TypeAdapter<MdlBehavioralHealthReason>() {

        override fun write(pWriter: JsonWriter, pValue: MdlBehavioralHealthReason?) {
            if (pValue == null) {
                pWriter.nullValue()
                return
            }

            pWriter.value(pValue.serializedName)
        }

        override fun read(pReader: JsonReader): MdlBehavioralHealthReason? {
            // Peeking first lets a JSON null be consumed without calling nextString, which would
            // throw on a null token.
            if (pReader.peek() == JsonToken.NULL) {
                pReader.nextNull()
                return null
            }

            val name = pReader.nextString()
            return if (name != null) {
                // Unmatched text, e.g. "Work Stress", gives null instead of OTHER; OTHER is read
                // only from the exact string "Other".
                MdlBehavioralHealthReason.values().firstOrNull { it.serializedName == name }
            } else null
        }
    }
}
