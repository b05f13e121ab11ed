/*
 * Maps a two-state flag to the strings "Yes" and "No". The companion object serves as a Gson
 * adapter for JSON and also turns a Kotlin Boolean into the matching constant.
 */
package com.raldafen.models.enumz.helpers

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

enum class YesNoBoolean(val value: String) {
    TRUE("Yes"), FALSE("No");

    fun booleanValue() = this === TRUE

    companion object GsonTypeAdapter : TypeAdapter<YesNoBoolean>() {

        override fun write(pWriter: JsonWriter, pValue: YesNoBoolean?) {
            if (pValue == null) {
                pWriter.nullValue()
            } else {
                pWriter.value(pValue.value)
            }
        }

        /**
         * A JSON null yields null. Matching ignores case, so "yes" or "YES" gives TRUE, while any
         * other text, such as "Y", gives FALSE.
         */
        override fun read(pReader: JsonReader): YesNoBoolean? = if (pReader.peek() === JsonToken.NULL) {
            pReader.nextNull()
            null
        } else if (pReader.nextString().equals(TRUE.value, true)) {
            TRUE
        } else {
            FALSE
        }

        fun from(z: Boolean) = if (z) TRUE else FALSE
    }
}
