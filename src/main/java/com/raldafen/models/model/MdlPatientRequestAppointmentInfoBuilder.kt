/*
 * Assembles a MdlPatientRequestAppointmentInfo by holding one Guava Optional per field. It starts
 * from the values of an existing instance and lets chained setters replace them one at a time.
 * Each setter wraps its nullable argument and returns the same builder, so calls can be chained in
 * any order and repeated, with the last call for a field winning. build then passes all thirteen
 * held values to the model's constructor, and nothing is validated along the way.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.MdlConsultationType
import com.raldafen.models.enumz.MdlPatientAppointmentPreferredTime

import java.util.Date

/**
 * The parameter is only read in init. When it is omitted, the model's no-argument constructor
 * supplies the starting values, so a builder made either way begins from whatever those fields
 * hold.
 */
class MdlPatientRequestAppointmentInfoBuilder(mdlPatientRequestAppointmentInfo: MdlPatientRequestAppointmentInfo = MdlPatientRequestAppointmentInfo()) {
    /**
     * Each field holds an Optional rather than a nullable value, so init can copy the model's
     * properties and build can pass them back without any conversion.
     */
    private var providerId: Optional<Int>
    private var providerTypeId: Optional<Int>
    private var chiefComplaint: Optional<String>
    private var conceptId: Optional<Int>
    private var chiefComplaintComments: Optional<String>
    private var contactNumber: Optional<String>
    private var appointmentDate: Optional<Date>
    private var appointmentMethod: Optional<MdlConsultationType>
    private var preferredTime: Optional<MdlPatientAppointmentPreferredTime>
    private var surveyQuestionAnswer: Optional<String>
    private var translatorLanguageId: Optional<Int>
    private var stateId: Optional<Int>
    private var stateAbbrev: Optional<String>

    /**
     * Takes each property reference from the source instance without keeping the source itself, so
     * later setter calls reassign only the builder's fields and never change that instance.
     */
    init {
        providerId = mdlPatientRequestAppointmentInfo.providerId
        providerTypeId = mdlPatientRequestAppointmentInfo.providerTypeId
        chiefComplaint = mdlPatientRequestAppointmentInfo.chiefComplaint
        conceptId = mdlPatientRequestAppointmentInfo.conceptId
        chiefComplaintComments = mdlPatientRequestAppointmentInfo.chiefComplaintComments
        contactNumber = mdlPatientRequestAppointmentInfo.contactNumber
        appointmentDate = mdlPatientRequestAppointmentInfo.appointmentDate
        appointmentMethod = mdlPatientRequestAppointmentInfo.appointmentMethod
        preferredTime = mdlPatientRequestAppointmentInfo.preferredTime
        surveyQuestionAnswer = mdlPatientRequestAppointmentInfo.surveyQuestionAnswer
        translatorLanguageId = mdlPatientRequestAppointmentInfo.translatorLanguageId
        stateId = mdlPatientRequestAppointmentInfo.stateId
        stateAbbrev = mdlPatientRequestAppointmentInfo.stateAbbrev
    }

    /**
     * Null becomes Optional.absent() and any other value becomes Optional.of(value), so
     * providerId(null) clears a providerId taken from the source rather than leaving it in place.
     * Every setter below follows the same pattern for its own field.
     */
    fun providerId(providerId: Int?): MdlPatientRequestAppointmentInfoBuilder {
        this.providerId = Optional.fromNullable(providerId)
        return this
    }

    fun providerTypeId(providerTypeId: Int?): MdlPatientRequestAppointmentInfoBuilder {
        this.providerTypeId = Optional.fromNullable(providerTypeId)
        return this
    }

    fun chiefComplaint(chiefComplaint: String?): MdlPatientRequestAppointmentInfoBuilder {
        this.chiefComplaint = Optional.fromNullable(chiefComplaint)
        return this
    }

    fun conceptId(conceptId: Int?): MdlPatientRequestAppointmentInfoBuilder {
        this.conceptId = Optional.fromNullable(conceptId)
        return this
    }

    fun chiefComplaintComments(chiefComplaintComments: String?): MdlPatientRequestAppointmentInfoBuilder {
        this.chiefComplaintComments = Optional.fromNullable(chiefComplaintComments)
        return this
    }

    fun contactNumber(contactNumber: String?): MdlPatientRequestAppointmentInfoBuilder {
        this.contactNumber = Optional.fromNullable(contactNumber)
        return this
    }

    fun appointmentDate(appointmentDate: Date?): MdlPatientRequestAppointmentInfoBuilder {
        this.appointmentDate = Optional.fromNullable(appointmentDate)
        return this
    }

    fun appointmentMethod(appointmentMethod: MdlConsultationType?): MdlPatientRequestAppointmentInfoBuilder {
        this.appointmentMethod = Optional.fromNullable(appointmentMethod)
        return this
    }

    fun preferredTime(preferredTime: MdlPatientAppointmentPreferredTime?): MdlPatientRequestAppointmentInfoBuilder {
        this.preferredTime = Optional.fromNullable(preferredTime)
        return this
    }

    fun surveyQuestionAnswer(surveyQuestionAnswer: String?): MdlPatientRequestAppointmentInfoBuilder {
        this.surveyQuestionAnswer = Optional.fromNullable(surveyQuestionAnswer)
        return this
    }

    fun translatorLanguageId(translatorLanguageId: Int?): MdlPatientRequestAppointmentInfoBuilder {
        this.translatorLanguageId = Optional.fromNullable(translatorLanguageId)
        return this
    }

    fun stateId(stateId: Int?): MdlPatientRequestAppointmentInfoBuilder {
        this.stateId = Optional.fromNullable(stateId)
        return this
    }

    fun stateAbbrev(stateAbbrev: String?): MdlPatientRequestAppointmentInfoBuilder {
        this.stateAbbrev = Optional.fromNullable(stateAbbrev)
        return this
    }

    /**
     * Arguments are positional, so their order must match the model constructor's parameters.
     * Neighbours such as providerId and providerTypeId share a type, so swapping them would still
     * compile. The builder keeps its state, so a second call yields another instance with the same
     * values.
     */
    fun build(): MdlPatientRequestAppointmentInfo {
        return MdlPatientRequestAppointmentInfo(providerId, providerTypeId, chiefComplaint, conceptId,
                chiefComplaintComments, contactNumber, appointmentDate, appointmentMethod, preferredTime,
                surveyQuestionAnswer, translatorLanguageId, stateId, stateAbbrev)
    }
}
