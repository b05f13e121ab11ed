/*
 * Builds MdlAppointmentData step by step. The constructor copies every field of a starting record
 * into mutable Optionals, each setter replaces one field and returns the builder for chaining, and
 * build packs the current values into a new record.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.fwf.FwfState

/**
 * With no argument the builder starts from an all-absent record, so fields never set stay absent
 * in the built record.
 */
class MdlAppointmentDataBuilder(mdlAppointmentData: MdlAppointmentData = MdlAppointmentData()) {

    private var appointmentLengthDuration: Optional<Int>
    private var slot: Optional<String>
    private var providerId: Optional<String>
    private var timeSlot: Optional<String>
    private var providerType: Optional<String>
    private var recipientId: Optional<String>
    private var state: Optional<FwfState>

    init {
        appointmentLengthDuration = mdlAppointmentData.appointmentLengthDuration
        slot = mdlAppointmentData.slot
        providerId = mdlAppointmentData.providerId
        timeSlot = mdlAppointmentData.timeSlot
        providerType = mdlAppointmentData.providerType
        recipientId = mdlAppointmentData.recipientId
        state = mdlAppointmentData.state
    }

    /**
     * A null argument clears the field to absent rather than keeping the earlier value, and the
     * other setters follow the same rule.
     */
    fun appointmentLengthDuration(appointmentLengthDuration: Int?) = apply {
        this.appointmentLengthDuration = Optional.fromNullable(appointmentLengthDuration)
    }

    fun slot(slot: String?) = apply {
        this.slot = Optional.fromNullable(slot)
    }

    fun providerId(providerId: String?) = apply {
        this.providerId = Optional.fromNullable(providerId)
    }

    fun timeSlot(timeSlot: String?) = apply {
        this.timeSlot = Optional.fromNullable(timeSlot)
    }

    fun providerType(providerType: String?) = apply {
        this.providerType = Optional.fromNullable(providerType)
    }

    fun recipientId(recipientId: String?) = apply {
        this.recipientId = Optional.fromNullable(recipientId)
    }

    fun state(state: FwfState?) = apply {
        this.state = Optional.fromNullable(state)
    }

    /**
     * Arguments go in the record's constructor order, and the builder stays usable, so a later
     * build after more setters yields a further record.
     */
    fun build() = MdlAppointmentData(appointmentLengthDuration,
            slot,
            providerId,
            timeSlot,
            providerType,
            recipientId,
            state)
}
