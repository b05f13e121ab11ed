/*
 * Converts between two gender constants and the one-letter codes "M" and "F" used in JSON. parse
 * never returns null: it accepts either letter in any case, or else falls back to valueOf on the
 * upper-cased input. So "male" gives MALE, while anything else throws IllegalArgumentException.
 */
package com.raldafen.models.enumz.fwf

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.Locale

enum class FwfSSOGender constructor(pSerializedName: String) {

    MALE(pSerializedName = "M"), FEMALE(pSerializedName = "F");

    public val isMale: Boolean
        get() = this.equals(MALE)
    public val isFemale: Boolean
        get() = this.equals(FEMALE)

    public val serializedName: String = pSerializedName

    companion object {
        @JvmStatic
        fun parse(pString: String): FwfSSOGender {
            return when {
                pString.equals("F", true) -> FEMALE
                pString.equals("M", true) -> MALE
                else -> FwfSSOGender.valueOf(pString.toUpperCase(Locale.US))
            }
        }
    }

    object GsonTypeAdapter : TypeAdapter<FwfSSOGender>() {
        override fun write(pWriter: JsonWriter, pValue: FwfSSOGender?) {
            if (pValue == null) {
                pWriter.nullValue(); return
            }

            pWriter.value(pValue.serializedName)
        }

        override fun read(pReader: JsonReader): FwfSSOGender? {
            if (pReader.peek() == JsonToken.NULL) {
                pReader.nextNull()
                return null
            }

            // A JSON null reads as null, but an unrecognised string such as "X" lets the exception
            // from parse propagate out of read.
            return FwfSSOGender.parse(pReader.nextString())
        }

    }
}
