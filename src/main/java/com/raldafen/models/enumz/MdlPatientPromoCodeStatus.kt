/*
 * Models the back-end promo code status as two constants and converts it with a Gson adapter that
 * never fails on an unknown string.
 */
package com.raldafen.models.enumz

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * The possible string values for the promo code status from the back-end
 */
enum class MdlPatientPromoCodeStatus(private val serializedName: String) {
    AVAILABLE("available"),
    INVALID_OFFER_CODE("invalid_offer_code");

    /**
     * True only for AVAILABLE, including for statuses that were read from unknown strings.
     */
    val isValid : Boolean
        get() = this == AVAILABLE

    object GsonTypeAdapter: TypeAdapter<MdlPatientPromoCodeStatus>() {

        override fun read(pReader: JsonReader): MdlPatientPromoCodeStatus? {
            return if (pReader.peek() == JsonToken.NULL) {
                pReader.nextNull()
                null
            } else if (pReader.nextString().equals(AVAILABLE.serializedName, true)) {
                AVAILABLE
            } else {
                INVALID_OFFER_CODE
            }
        }

        override fun write(pWriter: JsonWriter, pValue: MdlPatientPromoCodeStatus?) {
            if (pValue == null) {
                pWriter.nullValue()
            } else {
                pWriter.value(pValue.serializedName)
            }
        }
    }
}
