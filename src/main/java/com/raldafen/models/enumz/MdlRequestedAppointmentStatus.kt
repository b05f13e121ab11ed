/*
 * Represents the status of a requested appointment, each with its JSON string and a distinct
 * viewTypeId from 1 to 5. The static parse does the string lookup, and the Gson adapter reuses it
 * for reading, so both paths give the same result.
 */
package com.raldafen.models.enumz

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

enum class MdlRequestedAppointmentStatus(
    val serializedStatus: String,
    val viewTypeId: Int
) {
    PENDING_PROVIDER_UPDATE("pending_provider_update", 1),
    PENDING_PATIENT_UPDATE("pending_patient_update", 2),
    COMPLETED("completed", 3),
    MISSED("missed", 4),
    /**
     * The serialized form is "canceled" with one l, so parse("cancelled") finds no match and
     * returns null.
     */
    CANCELLED("canceled", 5);

    val isPendingProviderResponse : Boolean
        get() = this == PENDING_PROVIDER_UPDATE

    val isPendingPatientConfirmation : Boolean
        get() = this == PENDING_PATIENT_UPDATE

    val isCompleted : Boolean
        get() = this == COMPLETED

    val isMissed : Boolean
        get() = this == MISSED

    val isCanceled : Boolean
        get() = this == CANCELLED

    companion object {
        @JvmStatic
        fun parse(pStatus: String): MdlRequestedAppointmentStatus? {
            for (status in values()) {
                if (status.serializedStatus == pStatus) {
                    return status
                }
            }

            return null
        }
    }

    object GsonTypeAdapter : TypeAdapter<MdlRequestedAppointmentStatus>() {

        override fun read(pReader: JsonReader): MdlRequestedAppointmentStatus? {
            if (pReader.peek() == JsonToken.NULL) {
                pReader.nextNull()
                return null
            } else {
                // An unknown string therefore reads as null, the same as a JSON null.
                return Companion.parse(pReader.nextString())
            }
        }

        override fun write(pWriter: JsonWriter, pValue: MdlRequestedAppointmentStatus?) {
            if (pValue == null) {
                pWriter.nullValue()
            } else {
                pWriter.value(pValue.serializedStatus)
            }
        }
    }
}
