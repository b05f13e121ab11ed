/*
 * Holds one patient's pending appointment as an immutable data class. Every field is a Guava
 * Optional that defaults to absent, so a missing value is never stored as null. Changes go through
 * MdlPatientPendingAppointmentBuilder: toBuilder seeds a builder with this instance's values, one
 * setter replaces a single field, and build returns a new instance while the original stays
 * unchanged.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.MdlConsultationType

/** Patient Pending Appointment representation model */
data class MdlPatientPendingAppointment constructor(
    @SerializedName("id")
    val id: Optional<Int> = Optional.absent(),

    @SerializedName("provider")
    val appointmentProvider: Optional<MdlAppointmentProvider> = Optional.absent(),

    @SerializedName("appointment_by")
    val consultationType: Optional<MdlConsultationType> = Optional.absent(),

    @SerializedName("in_progress")
    val isInProgress: Optional<Boolean> = Optional.absent(),

    @SerializedName("customer_call_in_number")
    val customerCallInNumber: Optional<String> = Optional.absent(),

    @SerializedName("chief_complaint")
    val chiefComplaint: Optional<String> = Optional.absent(),

    @SerializedName("wait_info")
    val waitInfo: Optional<MdlOnCallWaitingInfo> = Optional.absent(),

    val isInWaitingRoom: Optional<Boolean> = Optional.absent(),

    @SerializedName("switch_to_phone")
    val switchToPhone: Optional<Boolean> = Optional.absent()
) {
    companion object {
        /**
         * JvmStatic lets Java callers use builder() as a static method, and the builder starts
         * from an instance with every field absent.
         */
        @JvmStatic
        fun builder(): MdlPatientPendingAppointmentBuilder = MdlPatientPendingAppointmentBuilder()
    }

    /**
     * If the provider is absent, the safe call yields null and the builder stores absent again.
     * Otherwise the provider is replaced by whatever withPhotoUrl returns.
     */
    fun withAppointmentProviderPhotoUrl(photoUrl: String): MdlPatientPendingAppointment = this.toBuilder()
        .appointmentProvider(this.appointmentProvider.orNull()?.withPhotoUrl(photoUrl))
        .build()

    /**
     * Only isInWaitingRoom changes here, and all other fields are copied over unchanged.
     */
    fun withAppointmentInOnCallWaitingRoom(isInWaitingRoom: Boolean): MdlPatientPendingAppointment =
        this.toBuilder().isInWaitingRoom(isInWaitingRoom).build()

    fun toBuilder(): MdlPatientPendingAppointmentBuilder = MdlPatientPendingAppointmentBuilder(this)
}
