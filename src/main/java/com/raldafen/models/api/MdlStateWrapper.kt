/*
 * Wraps an optional state abbreviation and supplies a Gson adapter factory that serializes it
 * asymmetrically. Gson uses the adapter only once the factory is registered with it, so otherwise
 * the @SerializedName mapping applies. Both read paths that yield a wrapper go through
 * newObjectWithAbbreviation and then the builder, so a missing abbreviation always ends up as
 * Optional.absent(). A wrapper written and then read back does not round-trip: the bare string
 * that is written is not the object shape the reader expects.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

data class MdlStateWrapper(
        @SerializedName("abbrev")
        val stateAbbreviation: Optional<String> = Optional.absent()
) {
    // Writes the bare abbreviation string; reads it from the "abbrev" field of a JSON object.
    object StateWrapperTypeAdapterFactory : TypeAdapterFactory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : Any?> create(pGson: Gson, pType: TypeToken<T>): TypeAdapter<T>? {
            // For any other type the factory returns null, which tells Gson to try its next
            // factory.
            return if(MdlStateWrapper::class.java.isAssignableFrom(pType.rawType)) {
                object : TypeAdapter<MdlStateWrapper>() {
                    override fun write(pWriter: JsonWriter, pValue: MdlStateWrapper?) {
                        // A null wrapper and a wrapper with an absent abbreviation are both
                        // written as JSON null, and JSON null reads back as a null wrapper rather
                        // than an empty one.
                        if(pValue != null && pValue.stateAbbreviation.isPresent) {
                            pWriter.value(pValue.stateAbbreviation.get())
                            return
                        }
                        pWriter.nullValue()
                    }

                    override fun read(pReader: JsonReader): MdlStateWrapper? {
                        // The null token must be consumed so the reader moves past it before
                        // returning.
                        if(pReader.peek() == JsonToken.NULL) {
                            pReader.nextNull()
                            return null
                        }

                        // Reads the whole object through Gson's JsonObject adapter; any members
                        // other than "abbrev" are read and then ignored.
                        val stateJsonObject = pGson
                                .getAdapter(JsonObject::class.java)
                                .read(pReader)
                        val abbrevElement: JsonElement? = stateJsonObject.get("abbrev")
                        // Both a missing "abbrev" member and an explicit JSON null give null here,
                        // which becomes absent. A number is returned as its text, so {"abbrev": 5}
                        // gives "5".
                        val stateAbbreviation = if(abbrevElement == null || abbrevElement.isJsonNull) null else abbrevElement.asString
                        return newObjectWithAbbreviation(stateAbbreviation)
                    }
                } as TypeAdapter<T>
            } else {
                null
            }
        }
    }

    companion object {
        @JvmStatic
        fun builder(): MdlStateWrapperBuilder {
            return MdlStateWrapperBuilder()
        }

        @JvmStatic
        fun newObjectWithAbbreviation(pAbbreviation: String?): MdlStateWrapper {
            return builder()
                    .stateAbbreviation(pAbbreviation)
                    .build()
        }
    }
}
