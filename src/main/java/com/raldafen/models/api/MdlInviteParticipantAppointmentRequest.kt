/*
 * Request body for inviting someone to an appointment: name, phone, relationship and appointment
 * id, all required and non-null in Kotlin.
 */
package com.raldafen.models.api

import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.fwf.FwfRelationshipConsultationInvitee

data class MdlInviteParticipantAppointmentRequest(
  @SerializedName("first_name")
  val firstName: String,
  @SerializedName("last_name")
  val lastName: String,
  @SerializedName("phone")
  val phone: String,
  @SerializedName("relationship")
  val relationship: FwfRelationshipConsultationInvitee,
  @SerializedName("cust_appointment_id")
  val appointmentId: String
) {
    companion object {
        @JvmStatic
        fun builder(): MdlInviteParticipantAppointmentRequestBuilder = MdlInviteParticipantAppointmentRequestBuilder()
    }
}
