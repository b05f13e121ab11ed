/*
 * Models a preferred gender with English and Spanish spellings and matches them leniently when
 * reading. GsonTypeAdapter writes the first, English, name and reads through parse. parse tries
 * every full name ignoring case, then guesses from the first letter, then tries the constant's own
 * name.
 */
package com.raldafen.models.enumz.fwf

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.Locale

/**
 * Index 0 of serializedNames is the form that gets written. The other entries are only accepted on
 * read.
 */
enum class FwfGenderPreference(private val serializedNames: Array<String>) {
    MALE(arrayOf("Male", "Masculino")),
    FEMALE(arrayOf("Female", "Femenino")),
    NO_PREFERENCE(arrayOf("No preference", "Sin preferencia")),
    ;

    object GsonTypeAdapter : TypeAdapter<FwfGenderPreference?>() {
        override fun write(pWriter: JsonWriter, pValue: FwfGenderPreference?) {
            if (pValue == null) {
                pWriter.nullValue()
                return
            }
            pWriter.value(pValue.serializedNames.first())
        }

        override fun read(pReader: JsonReader): FwfGenderPreference? {
            if (pReader.peek() == JsonToken.NULL) {
                pReader.nextNull()
                return null
            }
            return parse(pReader.nextString())
        }
    }

    companion object {

        @JvmStatic
        fun parse(pString: String): FwfGenderPreference {

            // forEach is inline, so the return inside it exits parse directly with the first
            // constant whose name matches. For example, "femenino" gives FEMALE.
            values().forEach { genderPref ->
                genderPref.serializedNames.forEach { serialized ->
                    if(pString.equals(other = serialized, ignoreCase = true)) {
                        return genderPref
                    }
                }
            }

            // This is the first-letter fallback: "fem" gives FEMALE and "masc" gives MALE. The
            // isNotEmpty check keeps substring(0, 1) from throwing on an empty string.
            if (pString.isNotEmpty() && pString.substring(0, 1).equals(other = "F", ignoreCase = true)) {
                return FwfGenderPreference.FEMALE
            }

            if (pString.isNotEmpty() && pString.substring(0, 1).equals(other = "M", ignoreCase = true)) {
                return FwfGenderPreference.MALE
            }

            // S covers the start of the Spanish "Sin preferencia", so "sin" gives NO_PREFERENCE,
            // as does "no pref" through N.
            if (pString.isNotEmpty() &&
                (pString.substring(0, 1).equals(other = "N", ignoreCase = true) ||
                pString.substring(0, 1).equals(other = "S", ignoreCase = true))) {
                return FwfGenderPreference.NO_PREFERENCE
            }

            // This might throw exception if bad String is passed in
            return FwfGenderPreference.valueOf(pString.uppercase(Locale.US))
        }
    }
}
