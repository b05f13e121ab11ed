/*
 * Lists family-history behavioral conditions with their display strings; a Gson adapter writes
 * each constant's serializedName and reads strings back by exact, case-sensitive comparison.
 */
package com.raldafen.models.enumz

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

enum class MdlBehavioralFamilyHistoryCondition (private val serializedName : String) {
    ALCOHOL_DEPENDENCE( "Alcohol Dependence"),
    OCD("Obsessive Compulsive Disorder (OCD)"),
    ANXIETY("Anxiety"),
    PANIC_ATTACKS("Panic Attacks"),
    BIPOLAR_DISORDER("Bipolar Disorder"),
    SCHIZOPHRENIA("Schizophrenia"),
    DEPRESSION("Depression"),
    SUBSTANCE_ABUSE("Substance Abuse"),
    UNKNOWN("Unknown");

    object GsonTypeAdapter : TypeAdapter<MdlBehavioralFamilyHistoryCondition>() {

        override fun write(pWriter: JsonWriter, pValue: MdlBehavioralFamilyHistoryCondition?) {
            if (pValue == null) {
                pWriter.nullValue()
                return
            }

            pWriter.value(pValue.serializedName)
        }

        override fun read(pReader: JsonReader): MdlBehavioralFamilyHistoryCondition? {
            if (pReader.peek() == JsonToken.NULL) {
                pReader.nextNull()
                // nextNull consumes the null token so the reader has moved past it before null is
                // returned.
                return null
            }

            val name = pReader.nextString()
            return if (name != null) {
                // A string that matches no constant, including a different case such as "anxiety",
                // yields null rather than UNKNOWN; UNKNOWN is returned only for the exact text
                // "Unknown".
                MdlBehavioralFamilyHistoryCondition.values().firstOrNull { it.serializedName == name }
            } else null
        }
    }
}
