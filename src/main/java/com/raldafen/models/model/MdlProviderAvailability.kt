/*
 * Models one provider's profile and availability as read from the JSON keys named by the
 * @SerializedName annotations. Every field is wrapped in a Guava Optional that defaults to absent.
 * The derived flags read these Optionals and treat absent as false. Copies with changes go through
 * MdlProviderAvailabilityBuilder via toBuilder.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.MdlConsultationType
import com.raldafen.models.enumz.fwf.FwfGender
import java.util.Calendar

/**
 * This class represents the information of a provider and their associated availability.
 */
data class MdlProviderAvailability(

        @SerializedName("id")
        val id: Optional<Int> = Optional.absent(),

        @SerializedName("fullname")
        val fullName: Optional<String> = Optional.absent(),

        @SerializedName("gender")
        val gender: Optional<FwfGender> = Optional.absent(),

        @SerializedName("photo_url")
        val photoUrl: Optional<String> = Optional.absent(),

        @SerializedName("specialty")
        val specialty: Optional<String> = Optional.absent(),

        @SerializedName("group_name")
        val groupName: Optional<String> = Optional.absent(),

        @SerializedName("is_mental_health_provider")
        val isMentalHealthProvider: Optional<Boolean> = Optional.absent(),

        @SerializedName("is_visit_now_available")
        val isAvailableNow: Optional<Boolean> = Optional.absent(),

        @SerializedName("patient_can_request_appointment")
        val patientCanRequestAppointment: Optional<Boolean> = Optional.absent(),

        @SerializedName("status")
        val status: Optional<String> = Optional.absent(),

        @SerializedName("next_appt_available_date")
        val nextAppointmentAvailableDate: Optional<Calendar> = Optional.absent(),

        @SerializedName("availability_type")
        val consultationTypes: Optional<List<MdlConsultationType>> = Optional.absent()
) {
        private var mAvailablePhone: Boolean? = null

        private var mAvailableVideo: Boolean? = null

        /**
         * An absent consultationTypes gives null from orNull, so the elvis yields false. For
         * example, types [PHONE] gives false here and true for isAvailablePhone.
         */
        val isAvailableVideo: Boolean
                get() = consultationTypes.orNull()?.contains(MdlConsultationType.VIDEO)?:false

        val isAvailablePhone : Boolean
                get() = consultationTypes.orNull()?.contains(MdlConsultationType.PHONE)?:false

        /**
         * Needs both the visit-now flag and a VIDEO entry. An absent isAvailableNow counts as
         * false, so types [VIDEO] on their own still give false.
         */
        val isAvailableNowVideo: Boolean
                get() = isAvailableNow.or(false) && isAvailableVideo

        val isAvailableNowPhone: Boolean
                get() = isAvailableNow.or(false) && isAvailablePhone

        /**
         * The comparison ignores case, so "BUSY" counts. An absent status passes null, which
         * equals rejects, giving false.
         */
        val isBusy: Boolean
                get() = "busy".equals(status.orNull(), ignoreCase = true)

        /**
         * Returns a new instance with every other field carried over from this one. This instance
         * stays unchanged because its fields are vals.
         */
        fun withPhotoUrl(photoUrl: String): MdlProviderAvailability {
                return this.toBuilder().photoUrl(photoUrl).build()
        }

        fun toBuilder(): MdlProviderAvailabilityBuilder {
                return MdlProviderAvailabilityBuilder(this)
        }

        companion object {

                /**
                 * Marked static so Java callers can write MdlProviderAvailability.builder(). The
                 * builder starts with all fields absent.
                 */
                @JvmStatic
                fun builder(): MdlProviderAvailabilityBuilder {
                        return MdlProviderAvailabilityBuilder()
                }
        }
}
