/*
 * Holds the fields of a patient's appointment-scheduling request, with each property mapped by
 * Gson's SerializedName to a snake_case JSON key. Because every property is a read-only val,
 * changes are made by copying: toBuilder seeds a builder from an existing instance, and builder()
 * starts from an empty one. updateWithCustomerAppointment uses that path to copy the provider,
 * call-in number and complaint details from a schedule result into a new instance.
 */
package com.raldafen.models.model

import com.google.common.annotations.VisibleForTesting
import com.google.gson.annotations.SerializedName
import com.raldafen.models.api.MdlAppointmentScheduleResult
import com.raldafen.models.enumz.MdlConsultationType
import com.raldafen.models.enumz.fwf.FwfState

/**
 * Patient Schedule Appointment Info
 *
 * @param consultationType the method of the appointment
 * @param promoCode the promo code
 */
data class MdlPatientScheduleAppointmentInfo (
        @SerializedName(value = "provider_type_id")
        val providerTypeId: Int,
        @SerializedName(value = "state_abbrev")
        val state: FwfState,
        @SerializedName(value = "survey_answer")
        val surveyAnswer: String,
        @SerializedName(value = "customer_call_in_number")
        val customerCallInNumber: String,
        // the method of the appointment
        @SerializedName(value = "appointment_method")
        val consultationType: MdlConsultationType,
        @SerializedName(value = "start_time")
        val startTime: Long?,
        @SerializedName(value = "chief_complaint")
        val chiefComplaint: String,
        @SerializedName(value = "provider_id")
        val providerId: Int?,
        @SerializedName(value = "chief_complaint_comments")
        val chiefComplaintComments: String?,
        @SerializedName(value = "concept_id")
        val conceptId: Int?,
        @SerializedName(value = "file_id")
        val fileId: Int?,
        // the promo code
        @SerializedName(value = "promocode")
        val promoCode: String?,
        @SerializedName(value = "authorize_insurance")
        val authorizeInsurance: Boolean?,
        @SerializedName(value = "customer_insurance_id")
        val customerInsuranceId: Int?,
        @SerializedName(value = "agrees_to_informed_consent")
        val agreesToInformedConsent: Boolean,
        @SerializedName(value = "agrees_to_privacy_agreement")
        val agreesToPrivacyAgreement: Boolean,
        @SerializedName(value = "consent_user_initials")
        val consentUserInitials: String,
        @SerializedName(value = "pcp_questions")
        val primaryCarePhysicianQuestions: List<MdlPatientPrimaryCarePhysicianQuestionAnswer>?,
        @SerializedName(value = "phys_availability_id")
        val physAvailabilityId: Int?,
        @SerializedName(value = "appointment_length_in_mins")
        val appointmentLength: Int?,
        @SerializedName(value = "session_id")
        val sessionId: String?
) {

    // Returns a new instance and leaves this one unchanged, with five fields taken from the result
    // and the rest kept. When a value in the result is absent, providerId, chiefComplaintComments
    // and conceptId become null, while customerCallInNumber and chiefComplaint fall back to an
    // empty string because those properties are non-nullable. For example, a result with no
    // physician id clears a previously set providerId to null rather than keeping it.
    @VisibleForTesting
    fun updateWithCustomerAppointment(appointmentScheduleResult: MdlAppointmentScheduleResult): MdlPatientScheduleAppointmentInfo = toBuilder()
            .providerId(appointmentScheduleResult.physicianId.orNull())
            .customerCallInNumber(appointmentScheduleResult.customerCallInNumber.or(""))
            .chiefComplaint(appointmentScheduleResult.chiefComplaint.or(""))
            .chiefComplaintComments(appointmentScheduleResult.chiefComplaintComments.orNull())
            .conceptId(appointmentScheduleResult.conceptId.orNull())
            .build()

    // Passes this instance to the builder so that unchanged fields carry over into whatever
    // build() produces.
    fun toBuilder(): MdlPatientScheduleAppointmentInfoBuilder = MdlPatientScheduleAppointmentInfoBuilder(this)

    // Gives callers a builder with no fields preset, as the starting point for a fresh request.
    companion object {
        // JvmStatic lets Java callers use MdlPatientScheduleAppointmentInfo.builder() directly,
        // without going through Companion.
        @JvmStatic
        fun builder() = MdlPatientScheduleAppointmentInfoBuilder()
    }
}
