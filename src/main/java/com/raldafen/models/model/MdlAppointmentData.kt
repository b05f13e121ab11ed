/*
 * Holds appointment fields whose Gson keys are snake_case, each wrapped in a Guava Optional so a
 * missing value is absent rather than null.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.fwf.FwfState

/**
 * Every field defaults to absent, so MdlAppointmentData() is an empty record, and patient_id maps
 * to recipientId.
 */
data class MdlAppointmentData(
        @SerializedName("appointment_length") val appointmentLengthDuration: Optional<Int> = Optional.absent(),
        @SerializedName("slot") val slot: Optional<String> = Optional.absent(),
        @SerializedName("provider_id") val providerId: Optional<String> = Optional.absent(),
        @SerializedName("timeslot") val timeSlot: Optional<String> = Optional.absent(),
        @SerializedName("provider_type") val providerType: Optional<String> = Optional.absent(),
        @SerializedName("patient_id") val recipientId: Optional<String> = Optional.absent(),
        @SerializedName("state_id") val state: Optional<FwfState> = Optional.absent()
)
