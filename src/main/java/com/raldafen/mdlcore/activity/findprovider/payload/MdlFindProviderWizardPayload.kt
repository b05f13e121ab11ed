/*
 * Collects everything gathered while finding a provider and booking an appointment in one
 * immutable value that Gson serializes under the keys given by @SerializedName. Every with...
 * method copies the payload through MdlFindProviderWizardPayloadBuilder, changes one or a few
 * fields and builds a new instance, so callers must keep the returned value. Derived properties
 * such as isConsultationVideo and promoCode read the collected fields. The buildRequest... methods
 * turn those fields into the request models for scheduling, speak-now or requested appointments.
 * The schedule builders expect earlier steps to have filled provider type, survey answer, reason,
 * both consent flags and the PCP answer, because they assert those with !!.
 */
package com.raldafen.mdlcore.activity.findprovider.payload

import com.google.common.base.Strings
import com.google.gson.annotations.SerializedName
import com.raldafen.models.api.MdlPutHealthRiskAssessmentQuestionnaireHra
import com.raldafen.models.enumz.MdlConsultationType
import com.raldafen.models.enumz.MdlProviderAvailabilityType
import com.raldafen.models.enumz.fwf.FwfState
import com.raldafen.models.model.MdlCheckPromoCodeCostResult
import com.raldafen.models.model.MdlPatientPrimaryCarePhysicianQuestionAnswer
import com.raldafen.models.model.MdlPatientProviderSearchCriteria
import com.raldafen.models.model.MdlPatientRequestAppointmentInfo
import com.raldafen.models.model.MdlPatientScheduleAppointmentInfo
import com.raldafen.models.model.MdlPatientScheduleAppointmentInfoBuilder
import com.raldafen.models.model.MdlPerson
import com.raldafen.models.model.MdlPersonalInfo
import com.raldafen.models.model.MdlProviderAvailability
import com.raldafen.models.model.MdlProviderProfile
import com.raldafen.models.model.MdlProviderSpecificTimeOption
import com.raldafen.models.model.MdlProviderType

import java.util.Date

data class MdlFindProviderWizardPayload(
        @SerializedName("patient")
        val patient: MdlPerson,
        @SerializedName("state")
        val state: FwfState,
        @SerializedName("dashboardProviderType")
        val providerType: MdlProviderType?,
        @SerializedName("phoneNumber")
        val phoneNumber: String,
        @SerializedName("raldafen_survey_question_answer")
        val raldafenSurveyQuestionAnswer: String?,
        @SerializedName("creationType")
        val creationType: MdlAppointmentCreationType?,
        @SerializedName("reason")
        val reason: MdlFindProviderWizardPayloadReason?,
        @SerializedName("insurance_provider_payload")
        val insuranceProviderPayload: MdlFindProviderWizardPayloadInsuranceProvider?,
        @SerializedName("medicalHistory")
        val medicalHistory: MdlFindProviderWizardPayloadMedicalHistory?,
        @SerializedName("payment")
        val payment: MdlFindProviderWizardPayloadPayment?,
        @SerializedName("availability")
        val availability: MdlFindProviderWizardPayloadAvailability?,
        @SerializedName("searchCriteria")
        val searchCriteria: MdlPatientProviderSearchCriteria?,
        @SerializedName("selectedProviderAvailability")
        val selectedProviderAvailability: MdlProviderAvailability?,
        @SerializedName("selectedProviderProfile")
        val selectedProviderProfile: MdlProviderProfile?,
        @SerializedName("scheduleAppointmentPayload")
        val scheduleAppointmentPayload: MdlScheduleAppointmentPayload?,
        @SerializedName("requestAppointmentPayload")
        val requestAppointmentPayload: MdlRequestAppointmentPayload?,
        @SerializedName("ProviderSpecificTimeOptionsList")
        val specificTimeOptionsList: List<MdlProviderSpecificTimeOption>?,
        @SerializedName("CheckPromoCodeCostResult")
        val checkPromoCodeCostResult: MdlCheckPromoCodeCostResult?,
        val hasPcp: Boolean?,
        val agreesToInformedConsent: Boolean?,
        val agreesToPrivacyAgreement: Boolean?,
        val behavioralTimeSlotTimestamp: Long?,
        val behavioralTimeSlotId: Int?,
        val sophieTriage: MdlSophieTriagePayload?,
        val helperDate: Date?,
        val providerTypeList: List<MdlProviderType>?,
        val annualWellness: MdlPutHealthRiskAssessmentQuestionnaireHra?,
        val isConfirmScheduleAppointment: Boolean?
) {

    // False when availability or its providerAvailabilityType is null; otherwise the type's own
    // isFirstAvailable decides.
    val isFirstAvailable: Boolean
        get() = availability != null && availability.providerAvailabilityType != null && availability.providerAvailabilityType.isFirstAvailable

    val isSophieTriage: Boolean
        get() = sophieTriage != null

    // Both the slot timestamp and the slot id must be set; one alone does not count.
    val isBehavioralAppointmentRequestedConfirmation: Boolean
        get() = behavioralTimeSlotTimestamp != null && behavioralTimeSlotId != null

    // Returns the payment's promotion code, with Guava's emptyToNull turning an empty code into
    // null so that no blank code reaches the request. For example, withPromoCodeCostResult stores
    // "" here, which reads back as null.
    private val promoCode: String?
        get() {
            if (payment != null) {
                val promo = payment.promotionCode
                if (promo != null) {
                    return Strings.emptyToNull(promo)
                }
            }
            return null
        }

    // Starts from whether the availability step asked for VIDEO. A missing availability or type
    // set counts as an empty set, so the result is false. When a provider with known consultation
    // types is selected and video was asked for, a provider that does not offer video turns the
    // answer to false. For example, availability {VIDEO, PHONE} with isAvailableVideo false gives
    // false, and buildDefaultScheduleAppointmentInfo then sends PHONE.
    val isConsultationVideo: Boolean
        get() {
            val consultationTypes = availability?.consultationTypes ?: setOf()
            val consultationVideo = consultationTypes.contains(MdlConsultationType.VIDEO)
            if (selectedProviderAvailability != null && selectedProviderAvailability.consultationTypes.isPresent && consultationVideo) {
                if (!selectedProviderAvailability.isAvailableVideo) {
                    return false
                }

                // Holds the negation of isAvailableNow, so it is true when the provider is not
                // available right now. get() throws if isAvailableNow is absent, so this line
                // requires it to be present.
                val availableNow = !selectedProviderAvailability.isAvailableNow.get()
                if (selectedProviderAvailability.isAvailableNowVideo || availableNow) {
                    return true
                }
            }
            return consultationVideo
        }

    val isAnnualWellness: Boolean
        get() = annualWellness != null

    fun toBuilder(): MdlFindProviderWizardPayloadBuilder {
        return MdlFindProviderWizardPayloadBuilder(this)
    }

    // Copies the payload with the search criteria's consultation types cleared. A null
    // searchCriteria stays null.
    fun clearConsultationTypes(): MdlFindProviderWizardPayload {
        return toBuilder()
                .searchCriteria(searchCriteria?.clearConsultationTypes())
                .build()
    }

    fun withPerson(person: MdlPerson): MdlFindProviderWizardPayload {
        return toBuilder()
                .patient(person)
                .build()
    }

    fun withSearchCriteria(searchCriteria: MdlPatientProviderSearchCriteria): MdlFindProviderWizardPayload {
        return toBuilder()
                .searchCriteria(searchCriteria)
                .build()
    }

    fun withReason(reason: MdlFindProviderWizardPayloadReason): MdlFindProviderWizardPayload {
        return toBuilder()
                .reason(reason)
                .build()
    }

    // Replaces any reason with the fixed annual wellness concept id and label from the companion
    // object.
    fun withAnnualWellnessReason(): MdlFindProviderWizardPayload {
        return toBuilder()
                .reason(MdlFindProviderWizardPayloadReason.builder()
                        .conceptId(ANNUAL_WELLNESS_CONCEPT_ID)
                        .reason(ANNUAL_WELLNESS_CONCEPT_REASON)
                        .build())
                .build()
    }

    fun withSophieTriage(sophieTriage: MdlSophieTriagePayload): MdlFindProviderWizardPayload {
        return toBuilder()
                .sophieTriage(sophieTriage)
                .build()
    }

    fun withPayment(payment: MdlFindProviderWizardPayloadPayment): MdlFindProviderWizardPayload {
        return toBuilder()
                .payment(payment)
                .build()
    }

    fun withSelectedProviderAvailability(selectedProviderAvailability: MdlProviderAvailability): MdlFindProviderWizardPayload {
        return toBuilder()
                .selectedProviderAvailability(selectedProviderAvailability)
                .build()
    }

    fun withSelectedProviderProfile(selectedProviderProfile: MdlProviderProfile): MdlFindProviderWizardPayload {
        return toBuilder()
                .selectedProviderProfile(selectedProviderProfile)
                .build()
    }

    // @JvmOverloads also gives Java a one-argument form. Omitting date writes null into
    // helperDate, which clears any date stored earlier.
    @JvmOverloads
    fun withCreationType(creationType: MdlAppointmentCreationType, date: Date? = null): MdlFindProviderWizardPayload {
        return toBuilder()
                .creationType(creationType)
                .helperDate(date)
                .build()
    }

    fun withScheduleAppointmentPayload(scheduleAppointmentPayload: MdlScheduleAppointmentPayload): MdlFindProviderWizardPayload {
        return toBuilder()
                .scheduleAppointmentPayload(scheduleAppointmentPayload)
                .build()
    }

    fun withRequestAppointmentPayload(requestAppointmentPayload: MdlRequestAppointmentPayload): MdlFindProviderWizardPayload {
        return toBuilder()
                .requestAppointmentPayload(requestAppointmentPayload)
                .build()
    }

    // Unlike the other with... methods, this returns the builder, so the caller must call build()
    // or chain further setters. The map is sent as the questionnaire answers keyed by question.
    fun withAnnualWellnessPayload(wellnessMap: Map<String, List<String>>): MdlFindProviderWizardPayloadBuilder {
        return toBuilder().annualWellness(
                MdlPutHealthRiskAssessmentQuestionnaireHra.builder()
                        .answers(wellnessMap)
                        .build()
        )
    }

    fun withAvailability(findProviderWizardPayloadAvailability: MdlFindProviderWizardPayloadAvailability): MdlFindProviderWizardPayload {
        return toBuilder()
                .availability(findProviderWizardPayloadAvailability)
                .build()
    }

    // Replaces the whole payment object, so any earlier payment fields are dropped. Cost is taken
    // from finalCost, which must be present because get() throws otherwise. The promotion code is
    // reset to empty, which promoCode then reports as null.
    fun withPromoCodeCostResult(checkPromoCodeCostResult: MdlCheckPromoCodeCostResult): MdlFindProviderWizardPayload {
        return toBuilder()
                .checkPromoCodeCostResult(checkPromoCodeCostResult)
                .payment(
                        MdlFindProviderWizardPayloadPayment.builder()
                                .cost(checkPromoCodeCostResult.finalCost.get())
                                .promotionCode("")
                                .build())
                .build()
    }

    // A null balance returns this same instance unchanged. Otherwise only the patient is replaced,
    // with the balance applied.
    fun withPendingBalance(pendingBalance: Double?): MdlFindProviderWizardPayload {
        return pendingBalance?.let {
            toBuilder()
                    .patient(patient.withPendingBalance(it))
                    .build()
        } ?: this
    }

    fun withInsuranceProvider(pInsuranceProviderPayload: MdlFindProviderWizardPayloadInsuranceProvider): MdlFindProviderWizardPayload {
        return toBuilder()
                .insuranceProviderPayload(pInsuranceProviderPayload)
                .build()
    }

    // Starts from the shared defaults and then forces providerId to null. Any selected provider
    // profile is therefore ignored, and the request is not tied to a provider.
    fun buildRequestSpeakNowFirstAvailable(): MdlPatientScheduleAppointmentInfo {
        return buildDefaultScheduleAppointmentInfo()
                .providerId(null)
                .build()
    }

    fun buildRequestSpeakNowProvider(): MdlPatientScheduleAppointmentInfo {
        return buildDefaultScheduleAppointmentInfo()
                .build()
    }

    // Prefers the behavioral slot timestamp, passed through unchanged. Otherwise it takes the
    // scheduled start time's milliseconds divided by 1000. For example, 1,700,000,000,500 ms
    // becomes 1,700,000,000, which drops the remainder. The start time is null when neither source
    // is set.
    fun buildRequestScheduleSelectedProvider(): MdlPatientScheduleAppointmentInfo {
        return buildDefaultScheduleAppointmentInfo()
                .startTime(behavioralTimeSlotTimestamp ?: scheduleAppointmentPayload?.appointmentStartTime?.run { timeInMillis / 1000 })
                .build()
    }

    // Throws NullPointerException if providerType, its id, the survey answer, the reason or its
    // text, either consent flag, or hasPcp is null. Callers must only invoke it after those steps
    // are complete. The insurance id comes from the patient's affiliation, and authorizeInsurance
    // is true exactly when that id exists. The behavioral slot id takes precedence over the
    // scheduled payload's physAvailabilityId.
    private fun buildDefaultScheduleAppointmentInfo(): MdlPatientScheduleAppointmentInfoBuilder {
        val customerInsuranceId: Int? = patient.affiliationId.orNull()
        return MdlPatientScheduleAppointmentInfo.builder()
                .providerTypeId(providerType!!.id.orNull()!!)
                .state(state)
                .surveyAnswer(raldafenSurveyQuestionAnswer!!)
                .customerCallInNumber(phoneNumber)
                .consultationType(if (isConsultationVideo) MdlConsultationType.VIDEO else MdlConsultationType.PHONE)
                .chiefComplaint(reason!!.reason!!)
                .providerId(selectedProviderProfile?.id?.orNull())
                .chiefComplaintComments(scheduleAppointmentPayload?.additionalComments)
                .conceptId(reason.conceptId)
                .promoCode(promoCode)
                .agreesToInformedConsent(agreesToInformedConsent!!)
                .agreesToPrivacyAgreement(agreesToPrivacyAgreement!!)
                .customerInsuranceId(customerInsuranceId)
                .authorizeInsurance(customerInsuranceId != null)
                .primaryCarePhysicianQuestions(listOf(MdlPatientPrimaryCarePhysicianQuestionAnswer.doYouHavePcpQuestion(hasPcp!!)))
                .consentUserInitials(patient.initials())
                .physAvailabilityId(behavioralTimeSlotId ?: scheduleAppointmentPayload?.physAvailabilityId)
                .sessionId(sophieTriage?.sessionId)
                .appointmentLength(scheduleAppointmentPayload?.appointmentLength)
    }

    // Each medical-history value stays null when medicalHistory is absent. The last cycle date is
    // passed through MdlPersonalInfo's own string conversion.
    fun buildRequestFemaleQuestions(): MdlPersonalInfo {
        return MdlPersonalInfo.builder()
                .isPregnant(medicalHistory?.currentlyPregnant)
                .isBreastFeeding(medicalHistory?.currentlyBreastfeeding)
                .menstrualCycle(MdlPersonalInfo.getStringFromDate(medicalHistory?.lastMenstrualCycle))
                .build()
    }

    // More lenient than the schedule builders. A missing provider profile or id sends 0 as
    // providerId, and an absent provider type id sends 0. providerType itself must still be
    // non-null. The state is sent both as its id and as its name.
    fun buildRequestRequestSelectedProvider(): MdlPatientRequestAppointmentInfo {
        return MdlPatientRequestAppointmentInfo.builder()
                .contactNumber(phoneNumber)
                .chiefComplaint(reason?.reason)
                .appointmentMethod(requestAppointmentPayload?.appointmentMethod)
                .providerId(selectedProviderProfile?.id?.or(0) ?: 0)
                .providerTypeId(providerType!!.id.or(0))
                .appointmentDate(requestAppointmentPayload?.appointmentDate)
                .preferredTime(requestAppointmentPayload?.preferredTime)
                .chiefComplaintComments(requestAppointmentPayload?.additionalComments)
                .surveyQuestionAnswer(raldafenSurveyQuestionAnswer)
                .stateId(state.id)
                .stateAbbrev(state.name)
                .also { builder ->
                    reason?.let {
                        // Sets conceptId only when the reason carries one, so the builder's own
                        // default is kept otherwise.
                        it.conceptId?.let {
                            builder.conceptId(it)
                        }
                    }
                }
                .build()
    }

    // False when the reason or its attachment list is null, as well as when the list is empty.
    fun hasReasonAttachment(): Boolean {
        return reason?.attachments?.isNotEmpty() == true
    }

    // Delegates to the search criteria's own reset and leaves every other field as is. A null
    // searchCriteria stays null.
    fun withResetFields(): MdlFindProviderWizardPayload {
        return toBuilder()
                .searchCriteria(searchCriteria?.withResetCriteria())
                .build()
    }

    // The name is only applied when search criteria already exist. With none, the criteria stay
    // null and the name is dropped.
    fun withProviderName(providerSearchName: String): MdlFindProviderWizardPayload {
        return toBuilder()
                .searchCriteria(
                        searchCriteria
                                ?.toBuilder()
                                ?.providerName(providerSearchName)
                                ?.build())
                .build()
    }

    // Keeps the existing availability's other fields and switches its type to CHOOSE_SPECIFIC, or
    // creates an availability holding just that type. It then switches to SCHEDULE creation
    // through withCreationType without a date, which also clears helperDate.
    fun withSpecificProviderAvailability(): MdlFindProviderWizardPayload {
        return toBuilder()
                .availability(
                        availability?.toBuilder()
                                ?.providerAvailabilityType(MdlProviderAvailabilityType.CHOOSE_SPECIFIC)
                                ?.build()
                                ?: MdlFindProviderWizardPayloadAvailability.builder()
                                        .providerAvailabilityType(MdlProviderAvailabilityType.CHOOSE_SPECIFIC)
                                        .build())
                .build()
                .withCreationType(MdlAppointmentCreationType.SCHEDULE)
    }

    companion object {
        const val ANNUAL_WELLNESS_CONCEPT_ID = 4186
        const val ANNUAL_WELLNESS_CONCEPT_REASON = "Annual Wellness"

        /**
         * Returns an empty builder; the build rules are those of
         * MdlFindProviderWizardPayloadBuilder.
         */
        @JvmStatic
        fun builder(): MdlFindProviderWizardPayloadBuilder {
            return MdlFindProviderWizardPayloadBuilder()
        }
    }
}
