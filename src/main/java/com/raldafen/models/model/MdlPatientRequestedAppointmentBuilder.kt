/*
 * Assembles MdlPatientRequestedAppointment values field by field, starting from the fields of an
 * existing appointment or of a default-constructed one. Each setter wraps its nullable argument in
 * a Guava Optional, so null stores an absent value rather than failing, and returns the same
 * builder so calls can be chained. Calling a setter again overwrites the earlier value. build
 * hands the fifteen held Optionals, in constructor order, to a new appointment, and the builder
 * can keep being changed and built again afterwards.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.MdlAppointmentMethod
import com.raldafen.models.enumz.MdlPatientAppointmentPreferredTime
import com.raldafen.models.enumz.MdlRequestedAppointmentStatus
import com.raldafen.models.enumz.fwf.FwfState

import java.util.Calendar

/**
 * With no argument, every field starts from whatever a default-constructed
 * MdlPatientRequestedAppointment holds.
 */
public class MdlPatientRequestedAppointmentBuilder(mdlPatientRequestedAppointment: MdlPatientRequestedAppointment = MdlPatientRequestedAppointment())
{

    /**
     * Each field is read once from the source at construction; reassigning it here later never
     * changes the source object's properties.
     */
    private var id: Optional<Int> = mdlPatientRequestedAppointment.id
    private var providerId: Optional<String> = mdlPatientRequestedAppointment.providerId
    private var appointmentProvider: Optional<MdlAppointmentProvider> = mdlPatientRequestedAppointment.appointmentProvider
    private var RequestedDate: Optional<Calendar> = mdlPatientRequestedAppointment.RequestedDate
    private var appointmentLength: Optional<Int> = mdlPatientRequestedAppointment.appointmentLength
    private var timeSlot: Optional<String> = mdlPatientRequestedAppointment.timeSlot
    private var providerTypeId: Optional<Int>   = mdlPatientRequestedAppointment.providerTypeId
    private var patientId: Optional<String> = mdlPatientRequestedAppointment.patientId
    private var consultationType: Optional<MdlAppointmentMethod> = mdlPatientRequestedAppointment.consultationType
    private var preferredTime: Optional<MdlPatientAppointmentPreferredTime> = mdlPatientRequestedAppointment.preferredTime
    private var createdAt: Optional<Calendar> = mdlPatientRequestedAppointment.createdAt
    private var chiefComplaint: Optional<String> = mdlPatientRequestedAppointment.chiefComplaint
    private var appointmentStatus: Optional<MdlRequestedAppointmentStatus> = mdlPatientRequestedAppointment.appointmentStatus
    private var physAvailability: Optional<MdlPhysAvailabilityRequestedAppointment> = mdlPatientRequestedAppointment.physAvailability
    private var stateId: Optional<FwfState> = mdlPatientRequestedAppointment.stateId

    /**
     * For example, id(7) stores Optional.of(7) and id(null) stores Optional.absent(), which build
     * passes on unchanged.
     */
    public fun id(id: Int?)     = also { this.id = Optional.fromNullable(id); }

    public fun providerId(providerId: String?)  = also { this.providerId = Optional.fromNullable(providerId) }

    public fun appointmentProvider(appointmentProvider: MdlAppointmentProvider?)   = also { this.appointmentProvider = Optional.fromNullable(appointmentProvider) }

    /**
     * The Calendar reference is stored as given, so changing that Calendar after this call also
     * changes what build later passes on.
     */
    public fun RequestedDate(RequestedDate: Calendar?) = also { this.RequestedDate = Optional.fromNullable(RequestedDate) }

    public fun appointmentLength(appointmentLength: Int?)  = also { this.appointmentLength = Optional.fromNullable(appointmentLength) }

    public fun timeSlot(timeSlot: String?)  = also { this.timeSlot = Optional.fromNullable(timeSlot) }

    public fun providerTypeId(providerTypeId: Int?)    = also { this.providerTypeId = Optional.fromNullable(providerTypeId) }

    public fun patientId(patientId: String?) = also { this.patientId = Optional.fromNullable(patientId) }

    public fun consultationType(consultationType: MdlAppointmentMethod?) = also { this.consultationType = Optional.fromNullable(consultationType)   }

    public fun preferredTime(preferredTime: MdlPatientAppointmentPreferredTime?) = also { this.preferredTime = Optional.fromNullable(preferredTime) }

    public fun createdAt(createdAt: Calendar?)  = also { this.createdAt = Optional.fromNullable(createdAt) }

    public fun chiefComplaint(chiefComplaint: String?)   = also { this.chiefComplaint = Optional.fromNullable(chiefComplaint) }

    public fun appointmentStatus(appointmentStatus: MdlRequestedAppointmentStatus?)  = also { this.appointmentStatus = Optional.fromNullable(appointmentStatus) }

    public fun physAvailability(physAvailability: MdlPhysAvailabilityRequestedAppointment?) = also { this.physAvailability = Optional.fromNullable(physAvailability) }

    public fun stateId(stateId: FwfState?)  = also { this.stateId = Optional.fromNullable(stateId) }

    /**
     * Can be called any number of times; each call reads the fields as they stand at that moment.
     */
    public fun build(): MdlPatientRequestedAppointment
    {
        // Arguments are positional, so they must match the constructor's parameter order; id,
        // appointmentLength and providerTypeId are all Optional<Int>, so a mix-up among them would
        // still compile.
        return MdlPatientRequestedAppointment(id, providerId, appointmentProvider, RequestedDate, appointmentLength,
                timeSlot, providerTypeId, patientId, consultationType, preferredTime, createdAt, chiefComplaint,
                appointmentStatus, physAvailability, stateId);
    }
}
