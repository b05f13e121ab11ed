/*
 * Gson adapter that writes each priority as its lowercase `priorityString` and reads it back by
 * exact string comparison.
 */
package com.raldafen.models.enumz

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

enum class MdlFirebaseMessagePriority(val priorityString: String) {
    PRIORITY_HIGH("high"),
    PRIORITY_NORMAL("normal");


    object GsonTypeAdapter : TypeAdapter<MdlFirebaseMessagePriority>() {

        override fun write(writer: JsonWriter, value: MdlFirebaseMessagePriority?) {
            if (value == null)
                writer.nullValue()
            else
                writer.value(value.priorityString)
        }

        /**
         * Unknown or differently cased strings such as "HIGH" match nothing and give null, the
         * same result as a JSON null. That null token is consumed with `nextNull` so the reader
         * stays positioned correctly.
         */
        override fun read(pReader: JsonReader): MdlFirebaseMessagePriority? = when (pReader.peek()) {
            JsonToken.NULL -> null.also { pReader.nextNull() }
            else -> pReader.nextString().let { string ->
                MdlFirebaseMessagePriority.values()
                        .find { it.priorityString == string }
            }
        }
    }

}
