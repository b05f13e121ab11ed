/*
 * Holds the invite-participant form values as nullable fields and converts them into an
 * appointment request once they are filled. Callers create it through builder() or toBuilder(),
 * check isFormCompletelyFilled(), and only then call toParticipantAppointmentRequest(), which
 * assumes those values are present.
 */
package com.raldafen.mdlcore.activity.inviteparticipant.payload

import com.raldafen.models.api.MdlInviteParticipantAppointmentRequest
import com.raldafen.models.api.MdlInviteParticipantAppointmentRequestBuilder
import com.raldafen.models.enumz.fwf.FwfRelationshipConsultationInvitee

data class MdlInviteParticipantPayload(val firstName: String?, val lastName: String?,
                                       val relationship: FwfRelationshipConsultationInvitee?,
                                       val phoneNumber: String?, val appointmentId: Int?) {

    companion object {

        @JvmStatic
        fun builder(): MdlInviteParticipantPayloadBuilder {
            return MdlInviteParticipantPayloadBuilder()
        }

    }

    /**
     * Returns a new builder seeded with this payload's values, so one field can be changed while
     * the others are kept.
     */
    fun toBuilder(): MdlInviteParticipantPayloadBuilder {
        return MdlInviteParticipantPayloadBuilder(this)
    }

    /**
     * Each of the four form fields is forced with !!, so a null one throws NullPointerException;
     * appointmentId is sent as its string form, so 42 becomes "42".
     */
    fun toParticipantAppointmentRequest(): MdlInviteParticipantAppointmentRequest {
        val builder: MdlInviteParticipantAppointmentRequestBuilder = MdlInviteParticipantAppointmentRequest.builder()
        return builder
                        .firstName(firstName!!).lastName(lastName!!).relationship(relationship!!).phone(phoneNumber!!)
                        .appointmentId(appointmentId.toString()).build()
    }

    fun isFormCompletelyFilled(): Boolean {
        // Empty strings count as missing, so a firstName of "" makes this false even though it is
        // non-null; relationship only has to be non-null.
        return !(firstName.isNullOrEmpty() || lastName.isNullOrEmpty() || phoneNumber.isNullOrEmpty()) &&
                relationship != null
    }

}
