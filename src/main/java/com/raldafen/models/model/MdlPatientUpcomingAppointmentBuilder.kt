/*
 * Collects the sixteen fields of an upcoming appointment as Guava Optionals and assembles an
 * MdlPatientUpcomingAppointment from them. The constructor seeds every field from an existing
 * appointment, or from one made with no arguments, so a caller can copy an appointment and
 * override selected fields. Setters can be called in any order and any number of times; the last
 * value set wins, and build may follow at any point.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.MdlAppointmentInviteeStatus
import com.raldafen.models.enumz.MdlConsultationType
import java.util.Calendar

class MdlPatientUpcomingAppointmentBuilder @JvmOverloads constructor(
    appointment: MdlPatientUpcomingAppointment = MdlPatientUpcomingAppointment()
) {

    /**
     * Field types are inferred from the seed appointment's properties, and each setter assigns an
     * Optional to them, so those properties must be Optional types that accept the setters' values
     * for this class to compile.
     */
    private var id = appointment.id
    private var appointmentProvider = appointment.appointmentProvider
    private var startTime = appointment.startTime
    private var endTime = appointment.endTime
    private var consultationType = appointment.consultationType
    private var isInProgress = appointment.isInProgress
    private var customerCallInNumber = appointment.customerCallInNumber
    private var chiefComplaint = appointment.chiefComplaint
    private var waitInfo = appointment.waitInfo
    private var isInWaitingRoom = appointment.isInWaitingRoom
    private var switchToPhone = appointment.switchToPhone
    private var appointmentStatus = appointment.appointmentStatus
    private var appointmentInviteeStatus = appointment.appointmentInviteeStatus
    private var appointmentTokenInvitee = appointment.appointmentTokenInvitee
    private var patientInvitee = appointment.patientInvitee
    private var providerType = appointment.providerType


    /**
     * Each setter wraps its argument with Optional.fromNullable: a value becomes present, and null
     * clears the field to absent instead of keeping what the seed appointment held. Example:
     * MdlPatientUpcomingAppointmentBuilder(appt).id(null).build() yields an appointment whose id
     * is absent even if appt had one.
     */
    fun id(id: Int?): MdlPatientUpcomingAppointmentBuilder {
        this.id = Optional.fromNullable(id)
        return this
    }

    fun appointmentProvider(appointmentProvider: MdlAppointmentProvider?): MdlPatientUpcomingAppointmentBuilder {
        this.appointmentProvider = Optional.fromNullable(appointmentProvider)
        return this
    }

    /**
     * startTime and endTime hold the Calendar instance as given, not a copy, so changing it
     * afterwards also changes any appointment built from it.
     */
    fun startTime(startTime: Calendar?): MdlPatientUpcomingAppointmentBuilder {
        this.startTime = Optional.fromNullable(startTime)
        return this
    }

    fun endTime(endTime: Calendar?): MdlPatientUpcomingAppointmentBuilder {
        this.endTime = Optional.fromNullable(endTime)
        return this
    }

    fun consultationType(consultationType: MdlConsultationType?): MdlPatientUpcomingAppointmentBuilder {
        this.consultationType = Optional.fromNullable(consultationType)
        return this
    }

    fun isInProgress(isInProgress: Boolean?): MdlPatientUpcomingAppointmentBuilder {
        this.isInProgress = Optional.fromNullable(isInProgress)
        return this
    }

    fun customerCallInNumber(customerCallInNumber: String?): MdlPatientUpcomingAppointmentBuilder {
        this.customerCallInNumber = Optional.fromNullable(customerCallInNumber)
        return this
    }

    fun chiefComplaint(chiefComplaint: String?): MdlPatientUpcomingAppointmentBuilder {
        this.chiefComplaint = Optional.fromNullable(chiefComplaint)
        return this
    }

    fun waitInfo(waitInfo: MdlOnCallWaitingInfo?): MdlPatientUpcomingAppointmentBuilder {
        this.waitInfo = Optional.fromNullable(waitInfo)
        return this
    }

    fun isInWaitingRoom(isInWaitingRoom: Boolean?): MdlPatientUpcomingAppointmentBuilder {
        this.isInWaitingRoom = Optional.fromNullable(isInWaitingRoom)
        return this
    }


    fun switchToPhone(switchToPhone: Boolean?): MdlPatientUpcomingAppointmentBuilder {
        this.switchToPhone = Optional.fromNullable(switchToPhone)
        return this
    }

    fun appointmentStatus(appointmentStatus: MdlUpcomingAppointmentStatus?): MdlPatientUpcomingAppointmentBuilder {
        this.appointmentStatus = Optional.fromNullable(appointmentStatus)
        return this
    }

    fun appointmentInviteeStatus(appointmentInviteeStatus: MdlAppointmentInviteeStatus?): MdlPatientUpcomingAppointmentBuilder {
        this.appointmentInviteeStatus = Optional.fromNullable(appointmentInviteeStatus)
        return this
    }

    fun appointmentTokenInvitee(appointmentTokenInvitee: String?): MdlPatientUpcomingAppointmentBuilder {
        this.appointmentTokenInvitee = Optional.fromNullable(appointmentTokenInvitee)
        return this
    }

    fun patientInvitee(patientInvitee: MdlAppointmentInvitee?): MdlPatientUpcomingAppointmentBuilder {
        this.patientInvitee = Optional.fromNullable(patientInvitee)
        return this
    }

    fun providerType(providerType: String?): MdlPatientUpcomingAppointmentBuilder {
        this.providerType = Optional.fromNullable(providerType)
        return this
    }


    /**
     * Arguments are passed by position, so their order must match the constructor parameters of
     * MdlPatientUpcomingAppointment; fields of the same type, such as startTime and endTime or the
     * three Boolean flags, would be swapped silently if the orders drifted apart. Fields are not
     * reset, so repeated calls build new appointments from the same values.
     */
    fun build(): MdlPatientUpcomingAppointment {
        return MdlPatientUpcomingAppointment(
            id,
            appointmentProvider,
            startTime,
            endTime,
            consultationType,
            isInProgress,
            customerCallInNumber,
            chiefComplaint,
            waitInfo,
            isInWaitingRoom,
            switchToPhone,
            appointmentStatus,
            appointmentInviteeStatus,
            appointmentTokenInvitee,
            patientInvitee,
            providerType
        )
    }


}
