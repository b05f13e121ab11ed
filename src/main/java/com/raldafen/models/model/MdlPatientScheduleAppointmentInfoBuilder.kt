/*
 * Collects the fields of an MdlPatientScheduleAppointmentInfo through chained setters, then checks
 * the required ones while building it. Each setter stores its argument in a private nullable var
 * and returns the same builder through apply. Calls can therefore be chained in any order, and a
 * later call overwrites an earlier one. The secondary constructor fills all twenty-one vars from
 * an existing instance, so a copy can be changed and rebuilt. build passes the vars in order,
 * throwing IllegalArgumentException for any of nine required fields that is still null.
 */
package com.raldafen.models.model

import com.raldafen.models.enumz.MdlConsultationType
import com.raldafen.models.enumz.fwf.FwfState

/**
 * Every parameter defaults to null, so a builder created with no arguments starts empty. Calling
 * build on it at once fails on providerTypeId, the first field checked.
 */
class MdlPatientScheduleAppointmentInfoBuilder(private var providerTypeId:Int? = null, private var state:FwfState?=null, private var surveyAnswer:String? = null, private var customerCallInNumber:String? = null ,private var consultationType:MdlConsultationType?=null, private var startTime:Long? = null,
                                               private var chiefComplaint:String? = null, private var providerId:Int? = null, private var chiefComplaintComments:String? = null,
                                               private var conceptId:Int? = null, private var fileId:Int? = null, private var promoCode:String? = null, private var authorizeInsurance:Boolean? = null,
                                               private var customerInsuranceId:Int? = null, private var agreesToInformedConsent:Boolean?=null, private var agreesToPrivacyAgreement:Boolean? =null
,private var consentUserInitials:String? = null, private var primaryCarePhysicianQuestions:List<MdlPatientPrimaryCarePhysicianQuestionAnswer>? = null
,private var physAvailabilityId:Int? = null, private var appointmentLength:Int? = null, private var sessionId:String?=null) {

    /**
     * Arguments are passed by position, so their order must match the primary constructor's
     * parameter list exactly. Swapping two fields of the same type, such as providerId and
     * conceptId, would compile and silently mix them up.
     */
    constructor(mdlPatientScheduleAppointmentInfo:MdlPatientScheduleAppointmentInfo):this(
            mdlPatientScheduleAppointmentInfo.providerTypeId,
            mdlPatientScheduleAppointmentInfo.state,
            mdlPatientScheduleAppointmentInfo.surveyAnswer,
            mdlPatientScheduleAppointmentInfo.customerCallInNumber,
            mdlPatientScheduleAppointmentInfo.consultationType,
            mdlPatientScheduleAppointmentInfo.startTime,
            mdlPatientScheduleAppointmentInfo.chiefComplaint,
            mdlPatientScheduleAppointmentInfo.providerId,
            mdlPatientScheduleAppointmentInfo.chiefComplaintComments,
            mdlPatientScheduleAppointmentInfo.conceptId,
            mdlPatientScheduleAppointmentInfo.fileId,
            mdlPatientScheduleAppointmentInfo.promoCode,
            mdlPatientScheduleAppointmentInfo.authorizeInsurance,
            mdlPatientScheduleAppointmentInfo.customerInsuranceId,
            mdlPatientScheduleAppointmentInfo.agreesToInformedConsent,
            mdlPatientScheduleAppointmentInfo.agreesToPrivacyAgreement,
            mdlPatientScheduleAppointmentInfo.consentUserInitials,
            mdlPatientScheduleAppointmentInfo.primaryCarePhysicianQuestions,
            mdlPatientScheduleAppointmentInfo.physAvailabilityId,
            mdlPatientScheduleAppointmentInfo.appointmentLength,
            mdlPatientScheduleAppointmentInfo.sessionId)

    /**
     * This setter and the other required-field setters take non-null types. They can replace a
     * value but cannot clear it back to null.
     */
    fun providerTypeId(providerTypeId:Int)
    = apply { this.providerTypeId = providerTypeId}

    fun state(state:FwfState)
    = apply { this.state = state}

    fun surveyAnswer(surveyAnswer:String)
    = apply { this.surveyAnswer = surveyAnswer }

    fun customerCallInNumber(customerCallInNumber:String)
    = apply { this.customerCallInNumber = customerCallInNumber }

    fun consultationType(consultationType:MdlConsultationType)
    = apply { this.consultationType = consultationType}

    /**
     * Unlike the required-field setters, this takes a nullable Long, so a caller can reset
     * startTime to null. build then passes that null through without complaint.
     */
    fun startTime(startTime:Long?)
    = apply { this.startTime = startTime }

    fun chiefComplaint(chiefComplaint:String)
            = apply { this.chiefComplaint = chiefComplaint }

    /**
     * Optional fields such as this one accept null, which clears a previously set value.
     */
    fun providerId(providerId:Int?)
   = apply { this.providerId = providerId }

    fun chiefComplaintComments(chiefComplaintComments:String?)
            = apply { this.chiefComplaintComments = chiefComplaintComments }

    fun conceptId(conceptId:Int?)
    = apply { this.conceptId = conceptId }

    fun fileId(fileId:Int?)
            = apply { this.fileId = fileId }

    fun promoCode(promoCode:String?)
    = apply { this.promoCode = promoCode}

    fun authorizeInsurance(authorizeInsurance:Boolean?)
            = apply { this.authorizeInsurance = authorizeInsurance }

    fun customerInsuranceId(customerInsuranceId:Int?)
            = apply { this.customerInsuranceId = customerInsuranceId }

    /**
     * Only null is rejected in build, so false is a valid value here. A builder with
     * agreesToInformedConsent(false) still builds, and any check on the answer itself has to
     * happen elsewhere.
     */
    fun agreesToInformedConsent(agreesToInformedConsent:Boolean)
    = apply { this.agreesToInformedConsent= agreesToInformedConsent }

    fun agreesToPrivacyAgreement(agreesToPrivacyAgreement:Boolean)
            = apply { this.agreesToPrivacyAgreement = agreesToPrivacyAgreement }

    fun consentUserInitials(consentUserInitials:String)
            = apply { this.consentUserInitials = consentUserInitials }

    /**
     * The list reference is stored as given, so later changes the caller makes to a mutable list
     * are visible in the built object.
     */
    fun primaryCarePhysicianQuestions(primaryCarePhysicianQuestions:List<MdlPatientPrimaryCarePhysicianQuestionAnswer>?)
            = apply { this.primaryCarePhysicianQuestions= primaryCarePhysicianQuestions}

    fun physAvailabilityId(physAvailabilityId:Int?)
            = apply { this.physAvailabilityId = physAvailabilityId }

    fun appointmentLength(appointmentLength:Int?)
   = apply { this.appointmentLength = appointmentLength}

    fun sessionId(sessionId:String?)
            = apply { this.sessionId = sessionId }

    /**
     * Checks run in argument order, and the first missing field stops the build. For example, a
     * builder with only state and chiefComplaint set throws "providerTypeId is mandatory!!!" and
     * never reports the others. The nine checked fields are providerTypeId, state, surveyAnswer,
     * customerCallInNumber, consultationType, chiefComplaint, agreesToInformedConsent,
     * agreesToPrivacyAgreement and consentUserInitials. The remaining twelve may be null.
     */
    fun build()
    = MdlPatientScheduleAppointmentInfo(
            this.providerTypeId?:throw IllegalArgumentException("providerTypeId is mandatory!!!"),
            this.state?:throw IllegalArgumentException("state is mandatory!!!"),
            this.surveyAnswer?: throw IllegalArgumentException("surveyAnswer is mandatory!!!"),
            this.customerCallInNumber?: throw IllegalArgumentException("customerCallInNumber is mandatory!!!"),
            this.consultationType?: throw IllegalArgumentException("consultationType is mandatory!!!"),
            this.startTime,
            this.chiefComplaint?:throw IllegalArgumentException("chiefComplaint is mandatory!!!"),
            this.providerId,
            this.chiefComplaintComments,
            this.conceptId,
            this.fileId,
            this.promoCode,
            this.authorizeInsurance,
            this.customerInsuranceId,
            this.agreesToInformedConsent?: throw IllegalArgumentException("agreesToInformedConsent is mandatory!!!"),
            this.agreesToPrivacyAgreement?: throw IllegalArgumentException("agreesToPrivacyAgreement is mandatory!!!"),
            this.consentUserInitials?: throw IllegalArgumentException("consentUserInitials is mandatory!!!"),
            this.primaryCarePhysicianQuestions,
            this.physAvailabilityId,
            this.appointmentLength,
            this.sessionId
    )
}
