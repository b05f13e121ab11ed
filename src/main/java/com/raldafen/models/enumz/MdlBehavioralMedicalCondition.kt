/*
 * Lists behavioral medical conditions with their display strings, which repeat those of the
 * family-history enum except that there is no Unknown entry; a Gson adapter writes serializedName
 * and reads strings back by exact match.
 */
package com.raldafen.models.enumz

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

enum class MdlBehavioralMedicalCondition(private val serializedName : String) {
    ALCOHOL_DEPENDENCE( "Alcohol Dependence"),
    OCD("Obsessive Compulsive Disorder (OCD)"),
    ANXIETY("Anxiety"),
    PANIC_ATTACKS("Panic Attacks"),
    BIPOLAR_DISORDER("Bipolar Disorder"),
    SCHIZOPHRENIA("Schizophrenia"),
    DEPRESSION("Depression"),
    SUBSTANCE_ABUSE("Substance Abuse");

    object GsonTypeAdapter : TypeAdapter<MdlBehavioralMedicalCondition>() {

        override fun write(pWriter: JsonWriter, pValue: MdlBehavioralMedicalCondition?) {
            if (pValue == null) {
                pWriter.nullValue()
                return
            }

            pWriter.value(pValue.serializedName)
        }

        override fun read(pReader: JsonReader): MdlBehavioralMedicalCondition? {
            if (pReader.peek() == JsonToken.NULL) {
                pReader.nextNull()
                return null
            }

            val name = pReader.nextString()
            return if (name != null) {
                // There is no fallback constant here, so any unmatched or differently cased
                // string, such as "Unknown" or "depression", reads as null.
                MdlBehavioralMedicalCondition.values().firstOrNull { it.serializedName == name }
            } else null
        }
    }
}
