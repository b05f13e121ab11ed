/*
 * Holds a three-valued answer stored as "Yes", "No" or "Unknown". Its Gson adapter is declared as
 * the companion object, so YesNoUnknown.GsonTypeAdapter and the companion are the same instance.
 */
package com.raldafen.models.enumz

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Represents "Yes", "No", "Unknown" values
 * By default, bind as Unknown
 *
 */
enum class YesNoUnknown(val value: String) {
    YES("Yes"),
    UNKNOWN("Unknown"),
    NO("No");

    /**
     * Both NO and UNKNOWN give false, so false does not mean the answer was No.
     */
    fun booleanValue(): Boolean = this == YES

    companion object GsonTypeAdapter: TypeAdapter<YesNoUnknown>() {
        override fun read(pReader: JsonReader): YesNoUnknown? {
            if (pReader.peek() == JsonToken.NULL) {
                pReader.nextNull()
                return null
            } else {
                // The match is case-sensitive: "yes" or any unlisted string becomes UNKNOWN, and
                // only a JSON null reads as null.
                return pReader.nextString()?.let { str: String ->
                    values().firstOrNull { localValue: YesNoUnknown  -> str == localValue.value }
                        ?: UNKNOWN
                }
            }
        }

        override fun write(pWriter: JsonWriter, pValue: YesNoUnknown?) {
            if (pValue == null) {
                pWriter.nullValue()
            } else {
                pWriter.value(pValue.value)
            }
        }
    }
}
