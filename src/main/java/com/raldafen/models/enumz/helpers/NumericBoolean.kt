/*
 * Maps a two-state flag to the strings "1" and "0". The companion object serves as a Gson adapter,
 * so JSON holds that string rather than the constant name.
 */
package com.raldafen.models.enumz.helpers

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

enum class NumericBoolean(val value: String) {
    TRUE("1"), FALSE("0");

    fun booleanValue() = this === TRUE

    companion object GsonTypeAdapter : TypeAdapter<NumericBoolean>() {

        override fun write(pWriter: JsonWriter, pValue: NumericBoolean?) {
            if (pValue == null) {
                pWriter.nullValue()
            } else {
                pWriter.value(pValue.value)
            }
        }

        /**
         * A JSON null yields null. Only the text "1" reads as TRUE; anything else, such as "2" or
         * "true", reads as FALSE.
         */
        override fun read(pReader: JsonReader): NumericBoolean? = if (pReader.peek() === JsonToken.NULL) {
            pReader.nextNull()
            null
        } else if (pReader.nextString() == TRUE.value) TRUE else FALSE
    }
}
