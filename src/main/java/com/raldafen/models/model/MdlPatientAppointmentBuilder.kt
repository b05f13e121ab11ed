/*
 * Collects the fields of a patient appointment one at a time and then constructs an
 * MdlPatientAppointment from them. The constructor parameter seeds every private field from an
 * existing appointment, so a caller can start from a copy and change only some values. Each setter
 * wraps its nullable argument with Optional.fromNullable, which stores absent for null, and
 * returns the builder so calls can be chained. build reads the current state without resetting it,
 * so one builder can produce several appointments.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.MdlConsultationType
import java.util.Calendar
import java.util.Date

/**
 * Passing nothing starts from whatever MdlPatientAppointment() holds. Passing an appointment takes
 * over its Optional values as they are, without wrapping them again.
 */
class MdlPatientAppointmentBuilder(mdlPatientAppointment: MdlPatientAppointment = MdlPatientAppointment()) {

    /**
     * These fields mirror the appointment's properties one for one. Only the setters below change
     * them, and build hands them over as they stand.
     */
    private var id: Optional<Int> = mdlPatientAppointment.id
    private var providerId: Optional<Int> = mdlPatientAppointment.providerId
    private var providerImage: Optional<String> = mdlPatientAppointment.providerImage
    private var providerPhotoUrl: Optional<String> = mdlPatientAppointment.providerPhotoUrl
    private var providerFullName: Optional<String> = mdlPatientAppointment.providerFullName
    private var startDate: Optional<Date> = mdlPatientAppointment.startDate
    private var consultationType: Optional<String> = mdlPatientAppointment.consultationType
    private var consultationMethod: Optional<MdlConsultationType> = mdlPatientAppointment.consultationMethod
    private var isDiagnostic: Optional<Boolean> = mdlPatientAppointment.isDiagnostic
    private var isAdvice: Optional<Boolean> = mdlPatientAppointment.isAdvice;
    private var customerAppointmentType: Optional<String> = mdlPatientAppointment.customerAppointmentType
    private var soapId: Optional<Int> = mdlPatientAppointment.soapId
    private var chiefComplaint: Optional<String> = mdlPatientAppointment.chiefComplaint
    private var afterCareInstructionCompleted: Optional<Boolean> = mdlPatientAppointment.afterCareInstructionCompleted
    private var afterCareInstruction: Optional<String> = mdlPatientAppointment.afterCareInstruction
    private var claimLink: Optional<String> = mdlPatientAppointment.claimLink
    private var diagnosis: Optional<List<MdlDiagnosis>> = mdlPatientAppointment.diagnosis
    private var unformattedTime: Optional<Calendar> = mdlPatientAppointment.unformattedTime

    /**
     * Passing null clears the field to absent rather than keeping the seeded value. For example,
     * MdlPatientAppointmentBuilder(appt).id(null).build() yields an appointment with no id, even
     * if appt had one.
     */
    fun id(id: Int?): MdlPatientAppointmentBuilder {
        this.id = Optional.fromNullable(id)
        return this
    }

    fun providerId(providerId: Int?): MdlPatientAppointmentBuilder {
        this.providerId = Optional.fromNullable(providerId)
        return this
    }

    fun providerImage(providerImage: String?): MdlPatientAppointmentBuilder {
        this.providerImage = Optional.fromNullable(providerImage)
        return this
    }

    fun providerPhotoUrl(providerPhotoUrl: String?): MdlPatientAppointmentBuilder {
        this.providerPhotoUrl = Optional.fromNullable(providerPhotoUrl)
        return this
    }

    fun providerFullName(providerFullName: String?): MdlPatientAppointmentBuilder {
        this.providerFullName = Optional.fromNullable(providerFullName)
        return this
    }

    fun startDate(startDate: Date?): MdlPatientAppointmentBuilder {
        this.startDate = Optional.fromNullable(startDate)
        return this
    }

    fun consultationType(consultationType: String?): MdlPatientAppointmentBuilder {
        this.consultationType = Optional.fromNullable(consultationType)
        return this
    }

    fun consultationMethod(consultationMethod: MdlConsultationType?): MdlPatientAppointmentBuilder {
        this.consultationMethod = Optional.fromNullable(consultationMethod)
        return this
    }

    /**
     * isDiagnostic(false) stores present(false), while isDiagnostic(null) stores absent, so "no"
     * and "not given" stay distinct.
     */
    fun isDiagnostic(isDiagnostic: Boolean?): MdlPatientAppointmentBuilder {
        this.isDiagnostic = Optional.fromNullable(isDiagnostic)
        return this
    }

    fun isAdvice(isAdvice: Boolean?): MdlPatientAppointmentBuilder {
        this.isAdvice = Optional.fromNullable(isAdvice)
        return this
    }

    fun customerAppointmentType(customerAppointmentType: String?): MdlPatientAppointmentBuilder {
        this.customerAppointmentType = Optional.fromNullable(customerAppointmentType)
        return this
    }

    fun soapId(soapId: Int?): MdlPatientAppointmentBuilder {
        this.soapId = Optional.fromNullable(soapId)
        return this
    }

    fun chiefComplaint(chiefComplaint: String?): MdlPatientAppointmentBuilder {
        this.chiefComplaint = Optional.fromNullable(chiefComplaint)
        return this
    }

    fun afterCareInstructionCompleted(afterCareInstructionCompleted: Boolean?): MdlPatientAppointmentBuilder {
        this.afterCareInstructionCompleted = Optional.fromNullable(afterCareInstructionCompleted)
        return this
    }

    fun afterCareInstruction(afterCareInstruction: String?): MdlPatientAppointmentBuilder {
        this.afterCareInstruction = Optional.fromNullable(afterCareInstruction)
        return this
    }

    fun claimLink(claimLink: String?): MdlPatientAppointmentBuilder {
        this.claimLink = Optional.fromNullable(claimLink)
        return this
    }

    /**
     * The caller's list is wrapped as given rather than copied. Changes the caller later makes to
     * that list therefore show up in the builder's value.
     */
    fun diagnosis(diagnosis: List<MdlDiagnosis>?): MdlPatientAppointmentBuilder {
        this.diagnosis = Optional.fromNullable(diagnosis)
        return this
    }

    fun unformattedTime(unformattedTime: Calendar?): MdlPatientAppointmentBuilder {
        this.unformattedTime = Optional.fromNullable(unformattedTime)
        return this
    }

    /**
     * The arguments are positional, so their order must match the MdlPatientAppointment
     * constructor exactly. Swapping two of the same type, such as providerImage and
     * providerPhotoUrl, would still compile but would put each value in the other's slot.
     */
    fun build(): MdlPatientAppointment {
        return MdlPatientAppointment(id, providerId, providerImage, providerPhotoUrl, providerFullName,
                startDate, consultationType, consultationMethod, isDiagnostic, isAdvice, customerAppointmentType, soapId,
                chiefComplaint, afterCareInstructionCompleted, afterCareInstruction, claimLink, diagnosis, unformattedTime)
    }
}
