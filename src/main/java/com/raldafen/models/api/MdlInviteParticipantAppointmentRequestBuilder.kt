/*
 * Collects the five fields of an invite-participant appointment request through chained setters
 * and builds the request only once all five are set. It can start empty or be seeded from an
 * existing request through the secondary constructor.
 */
package com.raldafen.models.api

import com.raldafen.models.enumz.fwf.FwfRelationshipConsultationInvitee

class MdlInviteParticipantAppointmentRequestBuilder (

    private var firstName: String? = null,

    private var lastName: String? = null,

    private var phone: String? = null,

    private var relationship: FwfRelationshipConsultationInvitee? = null,

    private var appointmentId: String? = null) {

    /**
     * Copies the fields by position in the primary constructor's order. Because firstName,
     * lastName and phone are all Strings, swapping them here would still compile but would
     * silently mix up the values.
     */
    constructor(mdlInviteParticipantAppointmentRequest: MdlInviteParticipantAppointmentRequest): this(mdlInviteParticipantAppointmentRequest.firstName,
            mdlInviteParticipantAppointmentRequest.lastName,mdlInviteParticipantAppointmentRequest.phone,
            mdlInviteParticipantAppointmentRequest.relationship,mdlInviteParticipantAppointmentRequest.appointmentId)

    fun firstName(firstName: String) = apply { this.firstName = firstName }

    fun lastName(lastName: String) = apply { this.lastName = lastName }

    fun phone(phone: String) = apply { this.phone = phone }

    fun relationship(relationship: FwfRelationshipConsultationInvitee) = apply { this.relationship = relationship }

    fun appointmentId(appointmentId: String) = apply { this.appointmentId = appointmentId }

    /**
     * Each require throws IllegalArgumentException with its message. The checks run in field
     * order, so only the first missing field is reported.
     */
    fun build(): MdlInviteParticipantAppointmentRequest{
        require(null != firstName, {"firstName is mandatory!!!"})
        require(null != lastName, {"lastName is mandatory!!!"})
        require(null != phone, {"phone is mandatory!!!"})
        require(null != relationship, {"relationship is mandatory!!!"})
        require(null != appointmentId, {"appointmentId is mandatory!!!"})
        // The !! assertions rely on the require checks above having already rejected every null
        // field.
        return MdlInviteParticipantAppointmentRequest(firstName!!,lastName!!,phone!!,relationship!!,appointmentId!!)
    }
}
