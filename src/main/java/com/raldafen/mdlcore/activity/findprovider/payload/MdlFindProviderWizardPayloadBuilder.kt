/*
 * Gathers the state of a find-provider wizard in a mutable builder and turns it into a
 * MdlFindProviderWizardPayload. A builder starts either as a field-by-field copy of an existing
 * payload or from named constructor arguments that all default to null. Each chained setter then
 * overwrites one field and returns the same builder. build() is the only way out: it requires
 * patient, state and phoneNumber and passes every other field through unchanged, null included. So
 * a caller can copy a payload, change a few fields and build a new one without touching the rest.
 */
package com.raldafen.mdlcore.activity.findprovider.payload

import com.raldafen.models.api.MdlPutHealthRiskAssessmentQuestionnaireHra
import com.raldafen.models.enumz.fwf.FwfState
import com.raldafen.models.model.MdlCheckPromoCodeCostResult
import com.raldafen.models.model.MdlPatientProviderSearchCriteria
import com.raldafen.models.model.MdlPerson
import com.raldafen.models.model.MdlProviderAvailability
import com.raldafen.models.model.MdlProviderProfile
import com.raldafen.models.model.MdlProviderSpecificTimeOption
import com.raldafen.models.model.MdlProviderType

import java.util.Date

/**
 * Every field is nullable, so a builder can stay half filled between wizard steps. The three
 * required fields are checked only when build() runs, not when they are assigned.
 */
class MdlFindProviderWizardPayloadBuilder {
    /**
     * patient, state and phoneNumber are the only fields build() rejects when null. The other 25
     * fields may stay null all the way into the built payload.
     */
    private var patient: MdlPerson? = null
    private var state: FwfState? = null
    private var providerType: MdlProviderType? = null
    private var phoneNumber: String? = null
    private var raldafenSurveyQuestionAnswer: String? = null
    private var creationType: MdlAppointmentCreationType? = null
    private var reason: MdlFindProviderWizardPayloadReason? = null
    private var insuranceProviderPayload: MdlFindProviderWizardPayloadInsuranceProvider? = null
    private var medicalHistory: MdlFindProviderWizardPayloadMedicalHistory? = null
    private var payment: MdlFindProviderWizardPayloadPayment? = null
    private var availability: MdlFindProviderWizardPayloadAvailability? = null
    private var searchCriteria: MdlPatientProviderSearchCriteria? = null
    private var selectedProviderAvailability: MdlProviderAvailability? = null
    private var selectedProviderProfile: MdlProviderProfile? = null
    private var scheduleAppointmentPayload: MdlScheduleAppointmentPayload? = null
    private var requestAppointmentPayload: MdlRequestAppointmentPayload? = null
    private var specificTimeOptionsList: List<MdlProviderSpecificTimeOption>? = null
    private var checkPromoCodeCostResult: MdlCheckPromoCodeCostResult? = null
    /**
     * The Boolean? flags keep three states, so null (never answered) stays distinct from false in
     * the built payload.
     */
    private var hasPcp: Boolean? = null
    private var agreesToInformedConsent: Boolean? = null
    private var agreesToPrivacyAgreement: Boolean? = null
    private var behavioralTimeSlotTimestamp: Long? = null
    private var behavioralTimeSlotId: Int? = null
    private var sophieTriage: MdlSophieTriagePayload? = null
    private var helperDate: Date? = null
    private var providerTypeList: List<MdlProviderType>? = null
    private var annualWellness: MdlPutHealthRiskAssessmentQuestionnaireHra? = null
    private var isConfirmScheduleAppointment: Boolean? = null

    /**
     * Assigns all 28 fields from the given payload. Kotlin assignment copies references, so lists,
     * dates and nested objects are shared with the source payload rather than duplicated, and
     * changes made through the builder's setters replace references without altering the source.
     */
    constructor(mdlFindProviderWizardPayload: MdlFindProviderWizardPayload) {
        patient = mdlFindProviderWizardPayload.patient
        state = mdlFindProviderWizardPayload.state
        providerType = mdlFindProviderWizardPayload.providerType
        phoneNumber = mdlFindProviderWizardPayload.phoneNumber
        raldafenSurveyQuestionAnswer = mdlFindProviderWizardPayload.raldafenSurveyQuestionAnswer
        creationType = mdlFindProviderWizardPayload.creationType
        reason = mdlFindProviderWizardPayload.reason
        insuranceProviderPayload = mdlFindProviderWizardPayload.insuranceProviderPayload
        medicalHistory = mdlFindProviderWizardPayload.medicalHistory
        payment = mdlFindProviderWizardPayload.payment
        availability = mdlFindProviderWizardPayload.availability
        searchCriteria = mdlFindProviderWizardPayload.searchCriteria
        selectedProviderAvailability = mdlFindProviderWizardPayload.selectedProviderAvailability
        selectedProviderProfile = mdlFindProviderWizardPayload.selectedProviderProfile
        scheduleAppointmentPayload = mdlFindProviderWizardPayload.scheduleAppointmentPayload
        requestAppointmentPayload = mdlFindProviderWizardPayload.requestAppointmentPayload
        specificTimeOptionsList = mdlFindProviderWizardPayload.specificTimeOptionsList
        checkPromoCodeCostResult = mdlFindProviderWizardPayload.checkPromoCodeCostResult
        hasPcp = mdlFindProviderWizardPayload.hasPcp
        agreesToInformedConsent = mdlFindProviderWizardPayload.agreesToInformedConsent
        agreesToPrivacyAgreement = mdlFindProviderWizardPayload.agreesToPrivacyAgreement
        behavioralTimeSlotTimestamp = mdlFindProviderWizardPayload.behavioralTimeSlotTimestamp
        behavioralTimeSlotId = mdlFindProviderWizardPayload.behavioralTimeSlotId
        sophieTriage = mdlFindProviderWizardPayload.sophieTriage
        helperDate = mdlFindProviderWizardPayload.helperDate
        providerTypeList = mdlFindProviderWizardPayload.providerTypeList
        annualWellness = mdlFindProviderWizardPayload.annualWellness
        isConfirmScheduleAppointment=mdlFindProviderWizardPayload.isConfirmScheduleAppointment
    }

    /**
     * Every parameter defaults to null, so callers pass only the fields they know by name. With no
     * arguments it gives an empty builder. Unlike the setters, this path can leave patient, state
     * and phoneNumber null, and build() will then throw until they are set.
     */
    constructor(patient: MdlPerson? = null,
                state: FwfState? = null,
                providerType: MdlProviderType? = null,
                phoneNumber: String? = null,
                raldafenSurveyQuestionAnswer: String? = null,
                creationType: MdlAppointmentCreationType? = null,
                reason: MdlFindProviderWizardPayloadReason? = null,
                insuranceProviderPayload: MdlFindProviderWizardPayloadInsuranceProvider? = null,
                medicalHistory: MdlFindProviderWizardPayloadMedicalHistory? = null,
                payment: MdlFindProviderWizardPayloadPayment? = null,
                availability: MdlFindProviderWizardPayloadAvailability? = null,
                searchCriteria: MdlPatientProviderSearchCriteria? = null,
                selectedProviderAvailability: MdlProviderAvailability? = null,
                selectedProviderProfile: MdlProviderProfile? = null,
                scheduleAppointmentPayload: MdlScheduleAppointmentPayload? = null,
                requestAppointmentPayload: MdlRequestAppointmentPayload? = null,
                specificTimeOptionsList: List<MdlProviderSpecificTimeOption>? = null,
                checkPromoCodeCostResult: MdlCheckPromoCodeCostResult? = null,
                hasPcp: Boolean? = null,
                agreesToInformedConsent: Boolean? = null,
                agreesToPrivacyAgreement: Boolean? = null,
                behavioralTimeSlotTimestamp: Long? = null,
                behavioralTimeSlotId: Int? = null,
                sophieTriage: MdlSophieTriagePayload? = null,
                helperDate: Date? = null,
                providerTypeList: List<MdlProviderType>?=null,
                annualWellness: MdlPutHealthRiskAssessmentQuestionnaireHra?=null,
                isConfirmScheduleAppointment:Boolean?=null
    ) {
        this.patient = patient
        this.state = state
        this.providerType = providerType
        this.phoneNumber = phoneNumber
        this.raldafenSurveyQuestionAnswer = raldafenSurveyQuestionAnswer
        this.creationType = creationType
        this.reason = reason
        this.insuranceProviderPayload = insuranceProviderPayload
        this.medicalHistory = medicalHistory
        this.payment = payment
        this.availability = availability
        this.searchCriteria = searchCriteria
        this.selectedProviderAvailability = selectedProviderAvailability
        this.selectedProviderProfile = selectedProviderProfile
        this.scheduleAppointmentPayload = scheduleAppointmentPayload
        this.requestAppointmentPayload = requestAppointmentPayload
        this.specificTimeOptionsList = specificTimeOptionsList
        this.checkPromoCodeCostResult = checkPromoCodeCostResult
        this.hasPcp = hasPcp
        this.agreesToInformedConsent = agreesToInformedConsent
        this.agreesToPrivacyAgreement = agreesToPrivacyAgreement
        this.behavioralTimeSlotTimestamp = behavioralTimeSlotTimestamp
        this.behavioralTimeSlotId = behavioralTimeSlotId
        this.sophieTriage = sophieTriage
        this.helperDate = helperDate
        this.providerTypeList = providerTypeList
        this.annualWellness = annualWellness
        this.isConfirmScheduleAppointment = isConfirmScheduleAppointment
    }

    /**
     * patient(), state() and phoneNumber() take non-null arguments, so a setter can never clear
     * these required fields back to null. Every other setter accepts null and can clear its field.
     */
    fun patient(patient: MdlPerson): MdlFindProviderWizardPayloadBuilder {
        this.patient = patient
        return this
    }

    fun state(state: FwfState): MdlFindProviderWizardPayloadBuilder {
        this.state = state
        return this
    }

    /**
     * Passing null clears a provider type chosen earlier, and build() accepts a payload without
     * one.
     */
    fun providerType(providerType: MdlProviderType?): MdlFindProviderWizardPayloadBuilder {
        this.providerType = providerType
        return this
    }

    fun phoneNumber(phoneNumber: String): MdlFindProviderWizardPayloadBuilder {
        this.phoneNumber = phoneNumber
        return this
    }

    fun raldafenSurveyQuestionAnswer(raldafenSurveyQuestionAnswer: String?): MdlFindProviderWizardPayloadBuilder {
        this.raldafenSurveyQuestionAnswer = raldafenSurveyQuestionAnswer
        return this
    }

    fun creationType(creationType: MdlAppointmentCreationType?): MdlFindProviderWizardPayloadBuilder {
        this.creationType = creationType
        return this
    }

    fun reason(reason: MdlFindProviderWizardPayloadReason?): MdlFindProviderWizardPayloadBuilder {
        this.reason = reason
        return this
    }

    /**
     * The nested payload is stored as given and not validated here. Whatever it holds reaches the
     * built payload untouched.
     */
    fun insuranceProviderPayload(insuranceProviderPayload: MdlFindProviderWizardPayloadInsuranceProvider?): MdlFindProviderWizardPayloadBuilder {
        this.insuranceProviderPayload = insuranceProviderPayload
        return this
    }

    fun medicalHistory(medicalHistory: MdlFindProviderWizardPayloadMedicalHistory?): MdlFindProviderWizardPayloadBuilder {
        this.medicalHistory = medicalHistory
        return this
    }

    fun payment(payment: MdlFindProviderWizardPayloadPayment?): MdlFindProviderWizardPayloadBuilder {
        this.payment = payment
        return this
    }

    fun availability(availability: MdlFindProviderWizardPayloadAvailability?): MdlFindProviderWizardPayloadBuilder {
        this.availability = availability
        return this
    }

    fun searchCriteria(searchCriteria: MdlPatientProviderSearchCriteria?): MdlFindProviderWizardPayloadBuilder {
        this.searchCriteria = searchCriteria
        return this
    }

    /**
     * selectedProviderAvailability and selectedProviderProfile are set independently. Nothing here
     * ties one to the other, so a caller changing the provider should update both.
     */
    fun selectedProviderAvailability(selectedProviderAvailability: MdlProviderAvailability?): MdlFindProviderWizardPayloadBuilder {
        this.selectedProviderAvailability = selectedProviderAvailability
        return this
    }

    fun selectedProviderProfile(selectedProviderProfile: MdlProviderProfile?): MdlFindProviderWizardPayloadBuilder {
        this.selectedProviderProfile = selectedProviderProfile
        return this
    }

    /**
     * scheduleAppointmentPayload and requestAppointmentPayload are independent fields. The builder
     * does not stop both, or neither, from being set.
     */
    fun scheduleAppointmentPayload(scheduleAppointmentPayload: MdlScheduleAppointmentPayload?): MdlFindProviderWizardPayloadBuilder {
        this.scheduleAppointmentPayload = scheduleAppointmentPayload
        return this
    }

    fun requestAppointmentPayload(requestAppointmentPayload: MdlRequestAppointmentPayload?): MdlFindProviderWizardPayloadBuilder {
        this.requestAppointmentPayload = requestAppointmentPayload
        return this
    }

    /**
     * The list reference is stored as is, so later changes to the caller's list also show in the
     * payload built from it.
     */
    fun specificTimeOptionsList(specificTimeOptionsList: List<MdlProviderSpecificTimeOption>?): MdlFindProviderWizardPayloadBuilder {
        this.specificTimeOptionsList = specificTimeOptionsList
        return this
    }

    fun checkPromoCodeCostResult(checkPromoCodeCostResult: MdlCheckPromoCodeCostResult?): MdlFindProviderWizardPayloadBuilder {
        this.checkPromoCodeCostResult = checkPromoCodeCostResult
        return this
    }

    /**
     * Null leaves the answer unset, which is not the same as passing false.
     */
    fun hasPcp(hasPcp: Boolean?): MdlFindProviderWizardPayloadBuilder {
        this.hasPcp = hasPcp
        return this
    }

    fun agreesToInformedConsent(agreesToInformedConsent: Boolean?): MdlFindProviderWizardPayloadBuilder {
        this.agreesToInformedConsent = agreesToInformedConsent
        return this
    }

    fun agreesToPrivacyAgreement(agreesToPrivacyAgreement: Boolean?): MdlFindProviderWizardPayloadBuilder {
        this.agreesToPrivacyAgreement = agreesToPrivacyAgreement
        return this
    }

    /**
     * The time slot timestamp and id are stored separately. build() does not check that they are
     * both set or both null.
     */
    fun behavioralTimeSlotTimestamp(behavioralTimeSlotTimestamp: Long?): MdlFindProviderWizardPayloadBuilder {
        this.behavioralTimeSlotTimestamp = behavioralTimeSlotTimestamp
        return this
    }

    fun behavioralTimeSlotId(behavioralTimeSlotId: Int?): MdlFindProviderWizardPayloadBuilder {
        this.behavioralTimeSlotId = behavioralTimeSlotId
        return this
    }

    fun sophieTriage(sophieTriage: MdlSophieTriagePayload?): MdlFindProviderWizardPayloadBuilder {
        this.sophieTriage = sophieTriage
        return this
    }

    /**
     * The Date is kept by reference. Because java.util.Date is mutable, a caller that changes it
     * after this call also changes the value build() will pass on.
     */
    fun helperDate(helperDate: Date?): MdlFindProviderWizardPayloadBuilder {
        this.helperDate = helperDate
        return this
    }

    /**
     * Like the other list fields, the list is stored without copying.
     */
    fun providerTypeList(providerTypeList: List<MdlProviderType>?): MdlFindProviderWizardPayloadBuilder{
        this.providerTypeList = providerTypeList
        return this
    }

    fun annualWellness(annualWellness: MdlPutHealthRiskAssessmentQuestionnaireHra?): MdlFindProviderWizardPayloadBuilder{
        this.annualWellness = annualWellness
        return this
    }

    /**
     * This flag is passed straight into the payload. The builder never reads it itself.
     */
    fun isConfirmScheduleAppointment(isConfirmScheduleAppointment: Boolean?): MdlFindProviderWizardPayloadBuilder{
        this.isConfirmScheduleAppointment = isConfirmScheduleAppointment
        return this
    }

    /**
     * Checks run in the order patient, state, phoneNumber, and the first null one throws
     * IllegalArgumentException. For example, a builder with state set but patient and phoneNumber
     * null reports only patient. build() leaves the builder's fields unchanged, so it can be
     * called again after more setters to get a further payload.
     */
    fun build(): MdlFindProviderWizardPayload {
        if (patient == null) {
            throw IllegalArgumentException("patient is mandatory!!!")
        }
        if (state == null) {
            throw IllegalArgumentException("state is mandatory!!!")
        }
        if (phoneNumber == null) {
            throw IllegalArgumentException("phoneNumber is mandatory!!!")
        }

        // The arguments are positional, so their order must match the MdlFindProviderWizardPayload
        // constructor exactly. Swapping neighbours of the same type, such as hasPcp and
        // agreesToInformedConsent, or behavioralTimeSlotTimestamp and helperDate's neighbours,
        // would still compile and quietly put values in the wrong place. The !! is needed because
        // Kotlin will not smart-cast mutable vars, and the checks above have already ruled out
        // null for these three fields.
        return MdlFindProviderWizardPayload( patient!!,
        state!!,
        providerType,
        phoneNumber!!,
        raldafenSurveyQuestionAnswer,
        creationType,
        reason,
        insuranceProviderPayload,
        medicalHistory,
        payment,
        availability,
        searchCriteria,
        selectedProviderAvailability,
        selectedProviderProfile,
        scheduleAppointmentPayload,
        requestAppointmentPayload,
        specificTimeOptionsList,
        checkPromoCodeCostResult,
        hasPcp,
        agreesToInformedConsent,
        agreesToPrivacyAgreement,
        behavioralTimeSlotTimestamp,
        behavioralTimeSlotId,
        sophieTriage,
        helperDate,
        providerTypeList,
        annualWellness,
        isConfirmScheduleAppointment)
    }

}
