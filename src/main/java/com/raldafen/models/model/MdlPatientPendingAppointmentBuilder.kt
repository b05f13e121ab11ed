/*
 * Builds MdlPatientPendingAppointment instances step by step. The constructor copies the source's
 * nine Optional fields into private vars. Each setter wraps its nullable argument with
 * Optional.fromNullable and returns this same builder, so calls can be chained in any order. A
 * later call to the same setter overwrites the earlier one. build hands the current values to the
 * data class constructor.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.MdlConsultationType

/**
 * With no argument, the source is an instance whose fields are all absent, so builder() starts
 * empty.
 */
class MdlPatientPendingAppointmentBuilder(
    mdlPatientPendingAppointment: MdlPatientPendingAppointment = MdlPatientPendingAppointment()
) {
    /**
     * Each var starts from the source's value, so fields that are never set keep what the source
     * had.
     */
    private var id = mdlPatientPendingAppointment.id
    private var appointmentProvider = mdlPatientPendingAppointment.appointmentProvider
    private var consultationType = mdlPatientPendingAppointment.consultationType
    private var isInProgress = mdlPatientPendingAppointment.isInProgress
    private var customerCallInNumber = mdlPatientPendingAppointment.customerCallInNumber
    private var chiefComplaint = mdlPatientPendingAppointment.chiefComplaint
    private var waitInfo = mdlPatientPendingAppointment.waitInfo
    private var isInWaitingRoom = mdlPatientPendingAppointment.isInWaitingRoom
    private var switchToPhone = mdlPatientPendingAppointment.switchToPhone

    /**
     * Passing null clears the field to absent rather than leaving the previous value, so id(null)
     * on a builder seeded with id 5 builds an instance whose id is absent.
     */
    fun id(id: Int?) = apply { this.id = Optional.fromNullable(id) }

    fun appointmentProvider(appointmentProvider: MdlAppointmentProvider?) = apply {
        this.appointmentProvider = Optional.fromNullable(appointmentProvider)
    }

    fun consultationType(consultationType: MdlConsultationType?) = apply {
        this.consultationType = Optional.fromNullable(consultationType)
    }

    fun isInProgress(isInProgress: Boolean?) = apply {
        this.isInProgress = Optional.fromNullable(isInProgress)
    }

    fun customerCallInNumber(customerCallInNumber: String?) = apply {
        this.customerCallInNumber = Optional.fromNullable(customerCallInNumber)
    }

    fun chiefComplaint(chiefComplaint: String?) = apply {
        this.chiefComplaint = Optional.fromNullable(chiefComplaint)
    }

    fun waitInfo(waitInfo: MdlOnCallWaitingInfo?) = apply {
        this.waitInfo = Optional.fromNullable(waitInfo)
    }

    fun isInWaitingRoom(isInWaitingRoom: Boolean?) = apply {
        this.isInWaitingRoom = Optional.fromNullable(isInWaitingRoom)
    }

    fun switchToPhone(switchToPhone: Boolean?) = apply {
        this.switchToPhone = Optional.fromNullable(switchToPhone)
    }

    /**
     * build leaves the builder's state as it is, so calling it twice gives two equal instances,
     * and later setter calls affect only later builds.
     */
    fun build(): MdlPatientPendingAppointment = MdlPatientPendingAppointment(
        id = id,
        appointmentProvider = appointmentProvider,
        consultationType = consultationType,
        isInProgress = isInProgress,
        customerCallInNumber = customerCallInNumber,
        chiefComplaint = chiefComplaint,
        waitInfo = waitInfo,
        isInWaitingRoom = isInWaitingRoom,
        switchToPhone = switchToPhone
    )
}
