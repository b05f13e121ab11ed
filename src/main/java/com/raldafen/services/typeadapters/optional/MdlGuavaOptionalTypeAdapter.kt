/*
 * Adapts Guava Optional for Gson by passing the wrapped value to an inner adapter. An absent or
 * null Optional is written as JSON null, and JSON null reads back as Optional.absent().
 */
package com.raldafen.services.typeadapters.optional

import com.google.common.base.Optional
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class MdlGuavaOptionalTypeAdapter<T>(private val adapter: TypeAdapter<T>) : TypeAdapter<Optional<T>>() {

    @Throws(IOException::class)
    override fun write(pWriter: JsonWriter, pValue: Optional<T>?) {
        if (pValue == null || !pValue.isPresent) {
            pWriter.nullValue()
            return
        }

        adapter.write(pWriter, pValue.get())
    }

    @Throws(IOException::class)
    override fun read(pReader: JsonReader): Optional<T> {
        if (pReader.peek() == JsonToken.NULL) {
            pReader.nextNull()
            return Optional.absent()
        }

        // fromNullable also covers an inner adapter that returns null, so read never returns null.
        return Optional.fromNullable(adapter.read(pReader))
    }
}
