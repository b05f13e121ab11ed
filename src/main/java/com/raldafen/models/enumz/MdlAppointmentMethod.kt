/*
 * Maps appointment methods to integer ids; the Gson adapter writes a constant as its typeId number
 * and reads numbers back through parse.
 */
package com.raldafen.models.enumz

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import kotlin.jvm.JvmStatic

enum class MdlAppointmentMethod (val typeId: Int) {

    VIDEO(1),
    PHONE(2);

    val isVideo: Boolean
        get() = this == VIDEO

    val isPhone: Boolean
        get() = this == PHONE

    object GsonTypeAdapter : TypeAdapter<MdlAppointmentMethod>() {

        override fun write(pWriter: JsonWriter, pValue: MdlAppointmentMethod?) {
            if (pValue == null) {
                pWriter.nullValue()
            } else {
                pWriter.value(pValue.typeId)
            }
        }

        override fun read(pReader: JsonReader): MdlAppointmentMethod? {
            return if (pReader.peek() == JsonToken.NULL) {
                pReader.nextNull()
                null
            } else {
                // Both JSON null and an id with no matching constant, such as 3, come back as
                // null, so a caller cannot tell the two apart; a non-numeric token makes nextInt
                // throw.
                parse(pReader.nextInt())
            }
        }
    }

    companion object {

        @JvmStatic
        fun parse(pInt: Int): MdlAppointmentMethod? {
            // Scans the constants in declaration order and returns the first one whose typeId is
            // equal.
            for (value in values()) {
                if (value.typeId == pInt) {
                    return value
                }
            }
            return null
        }

    }
}
