/*
 * Names the kind of credential used to restore a session, read and written as JSON through a Gson
 * adapter.
 */
package com.raldafen.models.enumz

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.Locale

enum class MdlSessionRestoreType(val serializedName: String) {

    PIN("pin"),
    PASSWORD("password");

    companion object

    object GsonTypeAdapter : TypeAdapter<MdlSessionRestoreType>() {

        override fun read(pReader: JsonReader): MdlSessionRestoreType? {
            return if (pReader.peek() == JsonToken.NULL) {
                pReader.nextNull()
                null
            } else {
                // Upper-cases the string and looks up the constant by name, so "pin" and "Pin"
                // both give PIN, while any other string makes valueOf throw
                // IllegalArgumentException. Locale.US keeps the upper-casing independent of the
                // device locale.
                MdlSessionRestoreType.valueOf(pReader.nextString().toUpperCase(Locale.US))
            }
        }

        override fun write(pWriter: JsonWriter, pValue: MdlSessionRestoreType?) {
            if (pValue == null) {
                pWriter.nullValue()
            } else {
                pWriter.value(pValue.serializedName)
            }
        }
    }
}
