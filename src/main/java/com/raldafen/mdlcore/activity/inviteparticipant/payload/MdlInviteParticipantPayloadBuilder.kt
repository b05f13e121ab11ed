/*
 * Collects the invite-participant values one at a time and turns them into an immutable
 * MdlInviteParticipantPayload. Each setter overwrites one field and returns the same builder, so
 * calls chain. The secondary constructor copies an existing payload for toBuilder(). Nothing is
 * validated here: build() passes on whatever is set, nulls included, and completeness is left to
 * MdlInviteParticipantPayload.isFormCompletelyFilled().
 */
package com.raldafen.mdlcore.activity.inviteparticipant.payload

import com.raldafen.models.enumz.fwf.FwfRelationshipConsultationInvitee

/**
 * Every field defaults to null, so a field that is never set stays null in the built payload.
 */
class MdlInviteParticipantPayloadBuilder(private var firstName: String? = null, private var lastName: String? = null,
                                         private var relationship: FwfRelationshipConsultationInvitee? = null,
                                         private var phoneNumber: String? = null, private var appointmentId: Int? = null) {

    constructor(mdlInviteParticipantPayload: MdlInviteParticipantPayload) : this(
            mdlInviteParticipantPayload.firstName, mdlInviteParticipantPayload.lastName,
            mdlInviteParticipantPayload.relationship, mdlInviteParticipantPayload.phoneNumber,
            mdlInviteParticipantPayload.appointmentId)

    fun firstName(firstName: String?): MdlInviteParticipantPayloadBuilder {
        this.firstName = firstName
        return this
    }

    fun lastName(lastName: String?): MdlInviteParticipantPayloadBuilder {
        this.lastName = lastName
        return this
    }

    fun relationship(relationship: FwfRelationshipConsultationInvitee?): MdlInviteParticipantPayloadBuilder {
        this.relationship = relationship
        return this
    }

    fun phoneNumber(phoneNumber: String?): MdlInviteParticipantPayloadBuilder {
        this.phoneNumber = phoneNumber
        return this
    }

    fun appointmentId(appointmentId: Int?): MdlInviteParticipantPayloadBuilder {
        this.appointmentId = appointmentId
        return this
    }

    /**
     * Each call creates a new payload from the current values and leaves the builder usable, so
     * later setter calls do not change payloads already built.
     */
    fun build(): MdlInviteParticipantPayload {
        return MdlInviteParticipantPayload(firstName, lastName, relationship, phoneNumber, appointmentId)
    }
}
