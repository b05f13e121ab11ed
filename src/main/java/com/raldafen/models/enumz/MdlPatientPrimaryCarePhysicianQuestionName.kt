/*
 * Maps the fixed question keys for primary care physician questions to and from their JSON strings
 * through a Gson adapter. Read matches the incoming string exactly against each constant's
 * serializedName, and write emits that same string, so a known constant round-trips unchanged.
 */
package com.raldafen.models.enumz

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Contains anticipated values for Patient Primary Care Physician's question name.
 */
enum class MdlPatientPrimaryCarePhysicianQuestionName(private val serializedName: String) {

    PRIMARY_CARE_PHYSICIAN("primary_care_physician"),
    PCP_CORRECT_INFORMATION("pcp_correct_information"),
    /**
     * The JSON key differs from the constant name: "pcp_visit_information" reads as
     * VISIT_INFORMATION_SENT_TO_PCP.
     */
    VISIT_INFORMATION_SENT_TO_PCP("pcp_visit_information"),
    PCP_ASSISTANCE_ANSWER("pcp_assistance_answer"),
    PROMPT_FOR_PCP_ASSISTANCE("prompt_for_pcp_assistance");

    object GsonTypeAdapter: TypeAdapter<MdlPatientPrimaryCarePhysicianQuestionName>() {

        override fun read(pReader: JsonReader): MdlPatientPrimaryCarePhysicianQuestionName? {
            if (pReader.peek() == JsonToken.NULL) {
                pReader.nextNull()
                return null
            } else {
                // Matching is exact and case-sensitive, so an unlisted key such as
                // "PCP_ASSISTANCE_ANSWER" reads as null, the same result as a JSON null.
                pReader.nextString()?.let { string: String ->
                    return values()
                        .firstOrNull { item: MdlPatientPrimaryCarePhysicianQuestionName  ->
                            item.serializedName == string
                        }
                }
                return null
            }
        }

        override fun write(pWriter: JsonWriter, pValue: MdlPatientPrimaryCarePhysicianQuestionName?) {
            if (pValue == null) {
                pWriter.nullValue()
            } else {
                pWriter.value(pValue.serializedName)
            }
        }
    }
}
