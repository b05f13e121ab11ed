/*
 * Holds four relationship values with their JSON text, written via serializedName and read back
 * through parse. The two directions agree, so "Other Adult" is written and is read back as
 * OTHER_ADULT. A JSON null reads as null, but any other unknown string makes read throw, since
 * parse never returns null.
 */
package com.raldafen.models.enumz.fwf

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.Locale

enum class FwfSSORelationship constructor(pSerializedName: String) {

    /**
     * Each serializedName must equal its constant name once it is upper-cased and its spaces are
     * turned into underscores. Otherwise the values this adapter writes could not be read back.
     */
    SELF(pSerializedName = "Self"), SPOUSE(pSerializedName = "Spouse"), CHILD(pSerializedName = "Child"), OTHER_ADULT(pSerializedName = "Other Adult");

    val serializedName: String = pSerializedName

    companion object {
        @JvmStatic
        fun parse(pString: String): FwfSSORelationship {
            // Matches the constant name after upper-casing and turning spaces into underscores, so
            // "self", "Child" or "Other Adult" work. Any input that isn't a constant name throws
            // IllegalArgumentException.
            return FwfSSORelationship.valueOf(pString.toUpperCase(Locale.US).replace(' ', '_'))
        }
    }

    object GsonTypeAdapter : TypeAdapter<FwfSSORelationship>() {
        override fun write(pWriter: JsonWriter, pValue: FwfSSORelationship?) {
            if (pValue == null) {
                pWriter.nullValue(); return
            }

            // Writing serializedName rather than name gives "Other Adult", which parse maps back
            // to OTHER_ADULT.
            pWriter.value(pValue.serializedName)
        }

        override fun read(pReader: JsonReader): FwfSSORelationship? {
            if (pReader.peek() == JsonToken.NULL) {
                pReader.nextNull()
                return null
            }

            return FwfSSORelationship.parse(pReader.nextString())
        }

    }
}
