/*
 * Lists the roles an invitee can have in a consultation, each with a wire name used in JSON and a
 * label for display. parse matches only the wire name, ignoring case, and returns null for null or
 * unknown input. GsonTypeAdapter writes the wire name and reads through parse, so the display
 * string is never written to or read from JSON by this adapter.
 */
package com.raldafen.models.enumz.fwf

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

enum class FwfRelationshipConsultationInvitee constructor (pSerializedName: String, pDisplayString: String){
    PARENT_GUARDIAN(pSerializedName = "patient_guardian", pDisplayString = "Parent/Guardian"),
    CHILD(pSerializedName = "child", pDisplayString = "Child"),
    SPOUSE(pSerializedName = "spouse", pDisplayString = "Spouse"),
    OTHER_FAMILY_MEMBER(pSerializedName = "other_family_member", pDisplayString = "Other Family Member"),
    CASE_MANAGER(pSerializedName = "case_manager", pDisplayString = "Case Manager"),
    LEGAL_PROFESSIONAL(pSerializedName = "legal_professional", pDisplayString = "Legal Professional");

    val serializedName: String = pSerializedName
    /**
     * The label is used only for display; neither parse nor the adapter looks at it.
     */
    val displayString: String = pDisplayString

    companion object {


        @JvmStatic
        fun parse(pString: String?): FwfRelationshipConsultationInvitee? {
            if (pString == null) return null

            // There is no first-letter shortcut here, unlike FwfRelationship. For example,
            // "CASE_MANAGER" matches, but the label "Case Manager" returns null because its space
            // differs from the underscore.
            return FwfRelationshipConsultationInvitee.values()
                    .find { it ->
                        pString.equals(it.serializedName, true)
                    }

        }
    }

    object GsonTypeAdapter : TypeAdapter<FwfRelationshipConsultationInvitee>() {
        override fun write(pWriter: JsonWriter, pValue: FwfRelationshipConsultationInvitee?) {
            if (pValue == null) {
                pWriter.nullValue(); return
            }

            pWriter.value(pValue.serializedName)
        }

        override fun read(pReader: JsonReader): FwfRelationshipConsultationInvitee? {
            // A JSON null gives null without calling parse, so parse's own null check is not
            // reached from here.
            if (pReader.peek() == JsonToken.NULL) {
                pReader.nextNull()
                return null
            }

            return FwfRelationshipConsultationInvitee.parse(pReader.nextString())
        }

    }
}
