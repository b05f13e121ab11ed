/*
 * Holds a patient's appointment request as a Gson-mapped data class whose fields are Guava
 * Optionals, each absent by default when built from Kotlin. toBuilder hands the whole instance to
 * a builder for modified copies. toTextMessageObject copies some fields into MdlAppointmentData
 * and wraps it in an MdlTextMessage. Read a field with get only after isPresent, since get on an
 * absent Optional throws.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.MdlAppointmentMethod
import com.raldafen.models.enumz.MdlPatientAppointmentPreferredTime
import com.raldafen.models.enumz.MdlRequestedAppointmentStatus
import com.raldafen.models.enumz.fwf.FwfState
import java.util.Calendar
import kotlin.jvm.JvmStatic

/**
 * SerializedName ties each property to its snake_case JSON key, so renaming a property leaves the
 * wire format unchanged.
 */
data class MdlPatientRequestedAppointment(
    @SerializedName("id")
    val id: Optional<Int> = Optional.absent(),

    @SerializedName("provider_id")
    val providerId: Optional<String> = Optional.absent(),

    @SerializedName("provider")
    val appointmentProvider: Optional<MdlAppointmentProvider> = Optional.absent(),

    @SerializedName("requested_date")
    val RequestedDate: Optional<Calendar> = Optional.absent(),

    @SerializedName("appointment_length")
    val appointmentLength: Optional<Int> = Optional.absent(),

    @SerializedName("timeslot")
    val timeSlot: Optional<String> = Optional.absent(),

    @SerializedName("provider_type_id")
    val providerTypeId: Optional<Int> = Optional.absent(),

    @SerializedName("patient_id")
    val patientId: Optional<String> = Optional.absent(),

    @SerializedName("appointment_method_id")
    val consultationType: Optional<MdlAppointmentMethod> = Optional.absent(),

    @SerializedName("preferred_time")
    val preferredTime: Optional<MdlPatientAppointmentPreferredTime> = Optional.absent(),

    @SerializedName("created_at")
    val createdAt: Optional<Calendar> = Optional.absent(),

    @SerializedName("chief_complaint")
    val chiefComplaint: Optional<String> = Optional.absent(),

    @SerializedName("appointment_status")
    val appointmentStatus: Optional<MdlRequestedAppointmentStatus> = Optional.absent(),

    @SerializedName("phys_availability")
    val physAvailability: Optional<MdlPhysAvailabilityRequestedAppointment> = Optional.absent(),

    @SerializedName("state_id")
    val stateId: Optional<FwfState> = Optional.absent()
) {

    // Passes this instance to the builder constructor so callers can change some fields and build
    // a new object.
    fun toBuilder(): MdlPatientRequestedAppointmentBuilder {
        return MdlPatientRequestedAppointmentBuilder(
            this
        )
    }

    // Requires providerTypeId to be present, since get on an absent value throws
    // IllegalStateException before any message is built.
    fun toTextMessageObject(): MdlTextMessage {
        val appointmentData = MdlAppointmentData(
            appointmentLength,
            timeSlot,
            providerId,
            timeSlot,
            Optional.of(providerTypeId.get().toString()),
            patientId,
            // Falls back to the provider card's state when no state is set
            when {
                // An explicit stateId wins even when a provider is also set.
                stateId.isPresent -> stateId
                // A present provider must carry a providerCard, or providerCard.get() throws.
                appointmentProvider.isPresent -> appointmentProvider.get().providerCard.get().state
                else -> Optional.absent<FwfState>()
            }
        )
        return MdlTextMessage.builder().appointmentData(appointmentData).build()
    }

    companion object {
        /**
         * JvmStatic lets Java code call builder() on the class itself.
         */
        @JvmStatic
        fun builder(): MdlPatientRequestedAppointmentBuilder {
            return MdlPatientRequestedAppointmentBuilder()
        }
    }
}
