/*
 * Converts family-relationship constants to and from their capitalized JSON strings, through a
 * Gson adapter that writes `serializedName` and reads by exact match.
 */
package com.raldafen.models.enumz

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

enum class MdlFamilyHealthConditionRelationship(private val serializedName: String) {
    PARENT("Parent"),
    GRANDPARENT("Grandparent"),
    SIBLING("Sibling"),
    CHILD("Child"),
    OTHER("Other");

    object GsonTypeAdapter : TypeAdapter<MdlFamilyHealthConditionRelationship>() {
        override fun write(pWriter: JsonWriter, pValue: MdlFamilyHealthConditionRelationship?) {
            if (pValue == null) pWriter.nullValue() else pWriter.value(pValue.serializedName)
        }

        /**
         * Matching is exact and case-sensitive, so "parent" finds no constant and yields null
         * instead of an exception. Callers therefore get null both for JSON null and for unknown
         * values.
         */
        override fun read(pReader: JsonReader): MdlFamilyHealthConditionRelationship? = when (pReader.peek()) {
            JsonToken.NULL -> null.also { pReader.nextNull() }
            else -> pReader.nextString()?.let { string ->
                MdlFamilyHealthConditionRelationship.values().find { it.serializedName == string }
            }
        }

    }

}
