/*
 * Represents a patient's request for an appointment as one value whose fields are all optional and
 * default to Guava's Optional.absent(), so a caller fills in only what it knows. Gson's
 * SerializedName ties each property to a snake_case JSON key. A companion factory returns a
 * builder for callers who prefer it to named arguments.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.MdlConsultationType
import com.raldafen.models.enumz.MdlPatientAppointmentPreferredTime
import java.util.Date
import kotlin.jvm.JvmStatic

/**
 * As a data class, equality, hashing and copy() cover all thirteen fields. Note that
 * surveyQuestionAnswer is keyed "raldafen_survey_question_answer" in JSON, unlike its property
 * name.
 */
data class MdlPatientRequestAppointmentInfo(
    @SerializedName("provider_id")
    val providerId: Optional<Int> = Optional.absent(),

    @SerializedName("provider_type_id")
    val providerTypeId: Optional<Int> = Optional.absent(),

    @SerializedName("chief_complaint")
    val chiefComplaint: Optional<String> = Optional.absent(),

    @SerializedName("concept_id")
    val conceptId: Optional<Int> = Optional.absent(),

    @SerializedName("chief_complaint_comments")
    val chiefComplaintComments: Optional<String> = Optional.absent(),

    @SerializedName("contact_number")
    val contactNumber: Optional<String> = Optional.absent(),

    @SerializedName("appointment_date")
    val appointmentDate: Optional<Date> = Optional.absent(),

    @SerializedName("appointment_method")
    val appointmentMethod: Optional<MdlConsultationType> = Optional.absent(),

    @SerializedName("preferred_time")
    val preferredTime: Optional<MdlPatientAppointmentPreferredTime> = Optional.absent(),

    @SerializedName("raldafen_survey_question_answer")
    val surveyQuestionAnswer: Optional<String> = Optional.absent(),

    @SerializedName("translator_language_id")
    val translatorLanguageId: Optional<Int> = Optional.absent(),

    @SerializedName("state_id")
    val stateId: Optional<Int> = Optional.absent(),

    @SerializedName("state_abbrev")
    val stateAbbrev: Optional<String> = Optional.absent()
) {
    companion object {
        /**
         * Without this, Java callers would have to write Companion.builder() instead of a static
         * builder() on the class.
         */
        @JvmStatic
        fun builder() = MdlPatientRequestAppointmentInfoBuilder()
    }
}
