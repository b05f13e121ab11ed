package com.raldafen.models.enumz

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.Locale

enum class MdlVideoTechnology(private val serializedName: String){

    TWILIO("twilio");

    object GsonTypeAdapter : TypeAdapter<MdlVideoTechnology>() {

        override fun read(pReader: JsonReader): MdlVideoTechnology? {
            return if (pReader.peek() == JsonToken.NULL) {
                pReader.nextNull()
                null
            } else {
                // Never null for a string token; unknown values become TWILIO.
                parse(pReader.nextString())
            }
        }

        override fun write(pWriter: JsonWriter, pValue: MdlVideoTechnology?) {
            if (pValue == null) {
                pWriter.nullValue()
            } else {
                pWriter.value(pValue.serializedName)
            }
        }
    }

    companion object {
        /**
         * Parses the video technology string into the corresponding [MdlVideoTechnology] instance.
         *
         * @param pString The video technology that needs to be parsed.
         * @return The corresponding instance, or [TWILIO] when nothing matches.
         */
        @JvmStatic
        fun parse(pString: String): MdlVideoTechnology {
            // Case-insensitive match. Unknown strings fall back to TWILIO by uppercasing "twilio"
            // to the constant name, so that name and its serializedName must stay equal apart from
            // case.
            return values().firstOrNull { result -> result.serializedName.equals(pString, true) } ?:
                MdlVideoTechnology.valueOf(TWILIO.serializedName.toUpperCase(Locale.US))
        }
    }
}
