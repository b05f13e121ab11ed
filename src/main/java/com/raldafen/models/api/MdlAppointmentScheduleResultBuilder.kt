/*
 * Assembles an MdlAppointmentScheduleResult field by field. The constructor seeds twenty-five
 * private Optional fields from a starting result, by default a freshly constructed one, so the
 * builder works either as a blank form or as an editable copy. Each setter wraps its nullable
 * argument with Optional.fromNullable, overwrites one field and returns the same builder for
 * chaining. Setters may be called in any order and any number of times, with the last call
 * winning. build() then passes every field positionally to the result's constructor.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.enumz.MdlVideoTechnology
import java.util.Calendar

class MdlAppointmentScheduleResultBuilder(mdlAppointmentScheduleResult: MdlAppointmentScheduleResult = MdlAppointmentScheduleResult()) {
    /**
     * Every field starts from the matching value of the source result, so a field that no setter
     * touches reaches build() unchanged, whether it is present or absent.
     */
    private var id: Optional<Int> = mdlAppointmentScheduleResult.id
    private var userId: Optional<Int> = mdlAppointmentScheduleResult.userId
    private var physicianAvailabilityId: Optional<Int> = mdlAppointmentScheduleResult.physicianAvailabilityId
    private var physicianId: Optional<Int> = mdlAppointmentScheduleResult.physicianId
    private var appointmentStatusId: Optional<Int> = mdlAppointmentScheduleResult.appointmentStatusId
    private var createdAt: Optional<Calendar> = mdlAppointmentScheduleResult.createdAt
    private var updatedAt: Optional<Calendar> = mdlAppointmentScheduleResult.updatedAt
    private var customerOnCallQueueId: Optional<Int> = mdlAppointmentScheduleResult.customerOnCallQueueId
    private var appointmentMethodId: Optional<Int> = mdlAppointmentScheduleResult.appointmentMethodId
    private var customerCallInNumber: Optional<String> = mdlAppointmentScheduleResult.customerCallInNumber
    private var chiefComplaint: Optional<String> = mdlAppointmentScheduleResult.chiefComplaint
    private var consultationToken: Optional<String> = mdlAppointmentScheduleResult.consultationToken
    private var stateId: Optional<Int> = mdlAppointmentScheduleResult.stateId
    private var csSupportCasesId: Optional<Int> = mdlAppointmentScheduleResult.csSupportCasesId
    private var customerAppointmentType: Optional<String> = mdlAppointmentScheduleResult.customerAppointmentType
    private var physicianTypeId: Optional<Int> = mdlAppointmentScheduleResult.physicianTypeId
    private var conceptId: Optional<Int> = mdlAppointmentScheduleResult.conceptId
    private var chiefComplaintComments: Optional<String> = mdlAppointmentScheduleResult.chiefComplaintComments
    private var providerChiefComplaint: Optional<String> = mdlAppointmentScheduleResult.providerChiefComplaint
    private var orderId: Optional<Int> = mdlAppointmentScheduleResult.orderId
    private var videoBackend: Optional<MdlVideoTechnology> = mdlAppointmentScheduleResult.videoBackend
    private var memberId: Optional<Int> = mdlAppointmentScheduleResult.memberId
    private var affiliationId: Optional<Int> = mdlAppointmentScheduleResult.affiliationId
    private var startTime: Optional<Calendar> = mdlAppointmentScheduleResult.startTime
    private var endTime: Optional<Calendar> = mdlAppointmentScheduleResult.endTime

    /**
     * Null stores Optional.absent() rather than keeping the old value: on a builder copied from a
     * result with id 7, id(null) makes the built id absent, while id(9) makes it Optional.of(9).
     */
    fun id(id: Int?): MdlAppointmentScheduleResultBuilder {
        this.id = Optional.fromNullable(id)
        return this
    }

    fun userId(userId: Int?): MdlAppointmentScheduleResultBuilder {
        this.userId = Optional.fromNullable(userId)
        return this
    }

    fun physicianAvailabilityId(physicianAvailabilityId: Int?): MdlAppointmentScheduleResultBuilder {
        this.physicianAvailabilityId = Optional.fromNullable(physicianAvailabilityId)
        return this
    }

    fun physicianId(physicianId: Int?): MdlAppointmentScheduleResultBuilder {
        this.physicianId = Optional.fromNullable(physicianId)
        return this
    }

    fun appointmentStatusId(appointmentStatusId: Int?): MdlAppointmentScheduleResultBuilder {
        this.appointmentStatusId = Optional.fromNullable(appointmentStatusId)
        return this
    }

    /**
     * Optional.fromNullable keeps the given Calendar reference itself, not a copy, so changing
     * that Calendar before build() changes the value the builder passes on; the same holds for
     * updatedAt, startTime and endTime.
     */
    fun createdAt(createdAt: Calendar?): MdlAppointmentScheduleResultBuilder {
        this.createdAt = Optional.fromNullable(createdAt)
        return this
    }

    fun updatedAt(updatedAt: Calendar?): MdlAppointmentScheduleResultBuilder {
        this.updatedAt = Optional.fromNullable(updatedAt)
        return this
    }

    fun customerOnCallQueueId(customerOnCallQueueId: Int?): MdlAppointmentScheduleResultBuilder {
        this.customerOnCallQueueId = Optional.fromNullable(customerOnCallQueueId)
        return this
    }

    fun appointmentMethodId(appointmentMethodId: Int?): MdlAppointmentScheduleResultBuilder {
        this.appointmentMethodId = Optional.fromNullable(appointmentMethodId)
        return this
    }

    /**
     * An empty string is stored as a present value; only null turns into absent, and this holds
     * for every String setter here.
     */
    fun customerCallInNumber(customerCallInNumber: String?): MdlAppointmentScheduleResultBuilder {
        this.customerCallInNumber = Optional.fromNullable(customerCallInNumber)
        return this
    }

    fun chiefComplaint(chiefComplaint: String?): MdlAppointmentScheduleResultBuilder {
        this.chiefComplaint = Optional.fromNullable(chiefComplaint)
        return this
    }

    fun consultationToken(consultationToken: String?): MdlAppointmentScheduleResultBuilder {
        this.consultationToken = Optional.fromNullable(consultationToken)
        return this
    }

    fun stateId(stateId: Int?): MdlAppointmentScheduleResultBuilder {
        this.stateId = Optional.fromNullable(stateId)
        return this
    }

    fun csSupportCasesId(csSupportCasesId: Int?): MdlAppointmentScheduleResultBuilder {
        this.csSupportCasesId = Optional.fromNullable(csSupportCasesId)
        return this
    }

    fun customerAppointmentType(customerAppointmentType: String?): MdlAppointmentScheduleResultBuilder {
        this.customerAppointmentType = Optional.fromNullable(customerAppointmentType)
        return this
    }

    fun physicianTypeId(physicianTypeId: Int?): MdlAppointmentScheduleResultBuilder {
        this.physicianTypeId = Optional.fromNullable(physicianTypeId)
        return this
    }

    fun conceptId(conceptId: Int?): MdlAppointmentScheduleResultBuilder {
        this.conceptId = Optional.fromNullable(conceptId)
        return this
    }

    fun chiefComplaintComments(chiefComplaintComments: String?): MdlAppointmentScheduleResultBuilder {
        this.chiefComplaintComments = Optional.fromNullable(chiefComplaintComments)
        return this
    }

    fun providerChiefComplaint(providerChiefComplaint: String?): MdlAppointmentScheduleResultBuilder {
        this.providerChiefComplaint = Optional.fromNullable(providerChiefComplaint)
        return this
    }

    fun orderId(orderId: Int?): MdlAppointmentScheduleResultBuilder {
        this.orderId = Optional.fromNullable(orderId)
        return this
    }

    /**
     * Takes an MdlVideoTechnology constant; null clears it to absent, as in every other setter.
     */
    fun videoBackend(videoBackend: MdlVideoTechnology?): MdlAppointmentScheduleResultBuilder {
        this.videoBackend = Optional.fromNullable(videoBackend)
        return this
    }

    fun memberId(memberId: Int?): MdlAppointmentScheduleResultBuilder {
        this.memberId = Optional.fromNullable(memberId)
        return this
    }

    fun affiliationId(affiliationId: Int?): MdlAppointmentScheduleResultBuilder {
        this.affiliationId = Optional.fromNullable(affiliationId)
        return this
    }

    /**
     * startTime and endTime are set independently, and nothing here compares them, so whatever
     * pair is given is passed to build() as is.
     */
    fun startTime(startTime: Calendar?): MdlAppointmentScheduleResultBuilder {
        this.startTime = Optional.fromNullable(startTime)
        return this
    }

    fun endTime(endTime: Calendar?): MdlAppointmentScheduleResultBuilder {
        this.endTime = Optional.fromNullable(endTime)
        return this
    }

    /**
     * The arguments are positional, so their order must follow the result constructor's parameter
     * order. Most of them are Optional<Int>, so swapping two ids would still compile and quietly
     * misplace their values. build() does not reset the builder: after one build, calling
     * orderId(42) and then build() again yields a second result that shares every other field with
     * the first.
     */
    fun build(): MdlAppointmentScheduleResult {
        return MdlAppointmentScheduleResult(id, userId, physicianAvailabilityId, physicianId, appointmentStatusId, createdAt,
                updatedAt, customerOnCallQueueId, appointmentMethodId, customerCallInNumber, chiefComplaint,
                consultationToken, stateId, csSupportCasesId, customerAppointmentType, physicianTypeId, conceptId,
                chiefComplaintComments, providerChiefComplaint, orderId, videoBackend, memberId, affiliationId, startTime, endTime)
    }
}
