/*
 * Holds the population labels a provider serves and converts them through a Gson adapter. The
 * adapter compares the full label, age range included, and writes the same label back.
 */
package com.raldafen.models.enumz

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Contains populations served name values.
 */
enum class MdlProviderPopulationServedName(
    private val serializedName: String
) {
    TODDLERS_PRESCHOOLERS("Toddlers / Preschoolers (0 to 6)"),
    CHILDREN("Children (6 to 10)"),
    PRETEENS_TWEENS("Preteens / Tweens (11 to 13)"),
    ADOLESCENTS_TEENAGERS("Adolescents / Teenagers (14 to 19)"),
    ADULTS("Adults"),
    ELDERS("Elders (65+)"),
    /**
     * NOT_FOUND is the fallback for any label not listed, so writing it emits "not found" rather
     * than the original text.
     */
    NOT_FOUND("not found");

    object GsonTypeAdapter:
        TypeAdapter<MdlProviderPopulationServedName>() {

        override fun read(pReader: JsonReader): MdlProviderPopulationServedName? {
            return if (pReader.peek() == JsonToken.NULL) {
                pReader.nextNull()
                null
            } else {
                // The match is exact: "Adults " with a trailing space, or "children (6 to 10)",
                // both become NOT_FOUND, and only a JSON null reads as null.
                pReader.nextString()?.let { str ->
                    values().firstOrNull { local -> local.serializedName == str }
                        ?: NOT_FOUND
                }
            }
        }

        override fun write(pWriter: JsonWriter, pValue: MdlProviderPopulationServedName?) {
            if (pValue == null) {
                pWriter.nullValue()
            } else {
                pWriter.value(pValue.serializedName)
            }
        }
    }
}
