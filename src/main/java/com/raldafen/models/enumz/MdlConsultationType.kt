/*
 * Maps consultation kinds to and from their lowercase wire strings. `parse` does the string
 * matching, and `GsonTypeAdapter` sends every non-null JSON read through it while writing
 * `serializedName` back out.
 */
package com.raldafen.models.enumz

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.Locale

enum class MdlConsultationType(val serializedName: String) {
    VIDEO("video"),
    PHONE("phone");

    val isVideo: Boolean get() = this == VIDEO

    val isPhone: Boolean get() = this == PHONE

    companion object {

        /**
         * Tries a case-insensitive match on `serializedName` first, then the constant name
         * upper-cased. For example, "Video" matches VIDEO in the first step; a string matching
         * neither makes `valueOf` throw IllegalArgumentException.
         */
        @JvmStatic
        fun parse(pString: String): MdlConsultationType = values()
                .find { it.serializedName.equals(pString, ignoreCase = true) }
                ?: MdlConsultationType.valueOf(pString.toUpperCase(Locale.US))

    }

    object GsonTypeAdapter : TypeAdapter<MdlConsultationType>() {
        override fun write(pWriter: JsonWriter, pValue: MdlConsultationType?) {
            if (pValue == null) pWriter.nullValue() else pWriter.value(pValue.serializedName)
        }

        /**
         * A JSON null is consumed with `nextNull` so the reader moves past it, then null is
         * returned.
         */
        override fun read(pReader: JsonReader): MdlConsultationType? = when (pReader.peek()) {
            JsonToken.NULL -> null.also { pReader.nextNull() }
            else -> MdlConsultationType.parse(pReader.nextString())
        }

    }

} // enum MdlConsultationType
