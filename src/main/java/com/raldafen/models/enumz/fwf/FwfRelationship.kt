/*
 * Maps three relationship values to the strings used in JSON, writing them through GsonTypeAdapter
 * and reading them back through parse. The adapter writes serializedName and sends every non-null
 * string it reads to parse, so read can return null both for a JSON null and for text that matches
 * no constant.
 */
package com.raldafen.models.enumz.fwf

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

public enum class FwfRelationship constructor(pSerializedName: String) {
    SPOUSE     (pSerializedName = "Spouse"),
    CHILD      (pSerializedName = "Child"),
    OTHER      (pSerializedName = "Other");

    public val isSpouse: Boolean get() = this.equals(SPOUSE)
    public val isChild: Boolean get() = this.equals(CHILD)
    public val isOther: Boolean get() = this.equals(OTHER)

    public val serializedName: String = pSerializedName

    companion object {
        // Accepts either the full serialized name or just its first letter, ignoring case
        @JvmStatic
        public fun parse(pString: String?) : FwfRelationship? {
            if (pString == null) return null

            // Constants are checked in declaration order, and each one's first letter and full
            // name are both tried. For example, "s", "SPOUSE" and "spouse" all give SPOUSE, while
            // "x" or "Sibling" finds nothing and returns null.
            return FwfRelationship.values()
                    .find { it ->
                        pString.equals(it.serializedName.substring(0, 1), true) || pString.equals(it.serializedName, true)
                    }
        }
    }

    object GsonTypeAdapter : TypeAdapter<FwfRelationship>() {
        override fun write(pWriter: JsonWriter, pValue: FwfRelationship?) {
            if (pValue == null) { pWriter.nullValue(); return }

            pWriter.value(pValue.serializedName)
        }

        override fun read(pReader: JsonReader): FwfRelationship? {
            // Peeking first lets a JSON null be consumed with nextNull, because calling nextString
            // on a null token throws.
            if (pReader.peek() == JsonToken.NULL) {
                pReader.nextNull()
                return null
            }

            return FwfRelationship.parse(pReader.nextString())
        }

    }
}
