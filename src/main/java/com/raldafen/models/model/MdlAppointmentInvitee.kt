/*
 * Describes one appointment invitee with an optional id under cust_appointment_id, a status that
 * defaults to UNDEFINED rather than absent, and an optional token.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.MdlAppointmentInviteeStatus

data class MdlAppointmentInvitee(
    @SerializedName("cust_appointment_id") val id: Optional<Int> = Optional.absent(),
    @SerializedName("status") val status: MdlAppointmentInviteeStatus = MdlAppointmentInviteeStatus.UNDEFINED,
    @SerializedName("token") val tokenInvitee: Optional<String> = Optional.absent()
)
