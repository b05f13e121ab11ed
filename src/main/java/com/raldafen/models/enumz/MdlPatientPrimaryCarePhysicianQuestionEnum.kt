/*
 * Links the primary-care-physician questions to their full question text. A companion-level
 * adapter writes that text and reads it back by exact comparison.
 */
package com.raldafen.models.enumz

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

enum class MdlPatientPrimaryCarePhysicianQuestionEnum(val serializedName: String) {
    PRIMARY_CARE_PHYSICIAN("Do you have a Primary Care Physician?"),
    PCP_CORRECT_INFORMATION("Is your Primary Care Physician information correct?"),
    VISIT_INFORMATION_SENT_TO_PCP("Would you like the visit information to be sent to your PCP?");

    companion object {

        /**
         * The getter builds a new anonymous adapter on each access, so every caller gets a
         * separate instance. Unlike the other enums, this adapter is reached through the companion
         * rather than a nested object.
         */
        val typeAdapter
            get() = object : TypeAdapter<MdlPatientPrimaryCarePhysicianQuestionEnum>() {
                override fun write(pWriter: JsonWriter, pValue: MdlPatientPrimaryCarePhysicianQuestionEnum?) {
                    if (pValue == null) pWriter.nullValue() else pWriter.value(pValue.serializedName)
                }

                // Only the full question text, including case and the trailing question mark,
                // matches. Text that differs in any way yields null, as does a JSON null, which is
                // consumed first.
                override fun read(pReader: JsonReader): MdlPatientPrimaryCarePhysicianQuestionEnum? = when (pReader.peek()) {
                    JsonToken.NULL -> null.also { pReader.nextNull() }
                    else -> pReader.nextString()?.let { string ->
                        MdlPatientPrimaryCarePhysicianQuestionEnum.values().find {
                            it.serializedName == string
                        }
                    }
                }

            }

    }
}
