/*
 * Models the JSON body of an on-call consultation request as an immutable data class, with each
 * property mapped to its snake_case key through Gson's SerializedName. As a data class, it
 * compares all seventeen fields for equality, and copy() lets callers change single fields. The
 * companion object keeps the video-backend default and offers a builder factory.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.fwf.FwfState

/**
 * Every field is a Guava Optional keyed by its JSON name. All start absent except three: medical
 * history sharing defaults to true, raldafenNotAvailable to an empty string, and the video backend
 * to the private constant below.
 */
data class MdlOnCallConsultationRequest(
        @SerializedName("consultation_state")
        val consultationState: Optional<FwfState> = Optional.absent(),

        @SerializedName("user")
        val user: Optional<MdlOnCallConsultationUser> = Optional.absent(),

        @SerializedName("chief_complaint")
        val chiefComplaint: Optional<String> = Optional.absent(),

        @SerializedName("concept_id")
        val conceptId: Optional<Int> = Optional.absent(),

        @SerializedName("share_medical_history")
        val shareMedicalHistory: Optional<Boolean> = Optional.of(true),

        @SerializedName("raldafen_not_available")
        val raldafenNotAvailable: Optional<String> = Optional.of(""),

        @SerializedName("video_backend")
        val videoBackend: Optional<String> = Optional.of(VIDEO_BACKEND_FROZEN_MOUNTAIN),

        @SerializedName("parent_user_id")
        val parentUserId: Optional<String> = Optional.absent(),

        @SerializedName("chief_complaint_comments")
        val chiefComplaintComments: Optional<String> = Optional.absent(),

        @SerializedName("contact_specialist")
        val contactSpecialist: Optional<String> = Optional.absent(),

        @SerializedName("primary_care_entry")
        val primaryCareEntry: Optional<String> = Optional.absent(),

        @SerializedName("final_amount")
        val finalAmount: Optional<String> = Optional.absent(),

        @SerializedName("promocode")
        val promoCode: Optional<String> = Optional.absent(),

        @SerializedName("discounted_amount")
        val discountedAmount: Optional<String> = Optional.absent(),

        @SerializedName("host")
        val host: Optional<String> = Optional.absent(),

        @SerializedName("browser")
        val browser: Optional<String> = Optional.absent(),

        @SerializedName("translator_language_id")
        val translatorLanguageId: Optional<Int> = Optional.absent()
) {
    // The backend constant is private, so only this class can read it, and videoBackend falls back
    // to it whenever a caller passes no value.
    companion object {

        // PHILO Constant for backend solution frozen mountain
        private const val VIDEO_BACKEND_FROZEN_MOUNTAIN = "philo"

        /**
         * JvmStatic lets Java code call MdlOnCallConsultationRequest.builder() directly, rather
         * than going through the Companion instance.
         */
        @JvmStatic
        fun builder(): MdlOnCallConsultationRequestBuilder {
            // Each call creates a new builder, so two callers never share builder state.
            return MdlOnCallConsultationRequestBuilder()
        }
    }

}
