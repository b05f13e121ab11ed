/*
 * Models a gender together with the text used for it in JSON, and reads that text back leniently.
 * parse turns any string into a constant and falls back to OTHER. GsonTypeAdapter writes
 * serializedName and reads through parse, so MALE writes "Male" and reads back as MALE.
 */
package com.raldafen.models.enumz.fwf

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

enum class FwfGender(var serializedName: String) {
    UNDEFINED("---"),

    MALE("Male"),
    FEMALE("Female"),
    NON_BINARY("Non-binary"),
    OTHER(""), // serializedName is set to the parsed value when it is not recognized


    ;

    /**
     * Enum constants are singletons, so equals here compares identity. OTHER and UNDEFINED return
     * false from all three checks.
     */
    fun isMale() = this.equals(MALE)
    fun isFemale() = this.equals(FEMALE)
    fun isNonBinary() = this.equals(NON_BINARY)

    object GsonTypeAdapter : TypeAdapter<FwfGender?>(){
        override fun write(pWriter: JsonWriter, pValue: FwfGender?) {
            if (pValue == null) {
                pWriter.nullValue()
                return
            }
            // OTHER is a single shared instance. Every holder of OTHER writes whatever string the
            // most recent unrecognised parse stored in it.
            pWriter.value(pValue.serializedName)
        }

        override fun read(pReader: JsonReader): FwfGender? {
            if (pReader.peek() == JsonToken.NULL) {
                pReader.nextNull()
                return null
            }
            return parse(pReader.nextString())
        }
    }

    companion object {
        @JvmStatic
        fun parse(pString: String): FwfGender {
            // Matching ignores case, and "U" maps to NON_BINARY. "---" maps to UNDEFINED.
            return when {
                // This is an exact, case-sensitive match, so the "---" that UNDEFINED writes reads
                // back as UNDEFINED.
                pString == UNDEFINED.serializedName -> UNDEFINED
                pString.equals(other = "F", ignoreCase = true) -> FEMALE
                pString.equals(other = "FEMALE", ignoreCase = true) -> FEMALE
                pString.equals(other = "M", ignoreCase = true) -> MALE
                pString.equals(other = "MALE", ignoreCase = true) -> MALE
                pString.equals(other = "U", ignoreCase = true) -> NON_BINARY
                // Anything not matched by these branches, including an empty string, falls through
                // to OTHER, which keeps the input as its serializedName.
                pString.equals(other = "Non-binary", ignoreCase = true) -> NON_BINARY
                else -> OTHER.apply { serializedName = pString }
            }
        }
    }
}
