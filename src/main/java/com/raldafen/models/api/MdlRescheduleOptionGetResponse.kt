/*
 * Carries one reschedule option from the API: time slot, physician availability id, consultation
 * type, start date and provider id, each under its own Gson JSON key.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.MdlConsultationType
import java.util.Calendar

/**
 * Every field is a Guava Optional that defaults to absent, so an instance created with no
 * arguments has no values set.
 */
data class MdlRescheduleOptionGetResponse(
        @SerializedName("timeslot")
        val timeSlot: Optional<Calendar> = Optional.absent(),

        @SerializedName("phys_availability_id")
        val physicianAvailabilityId: Optional<Int> = Optional.absent(),

        @SerializedName("availability_type")
        val availabilityType: Optional<MdlConsultationType> = Optional.absent(),

        @SerializedName("start_date")
        val startDate: Optional<Calendar> = Optional.absent(),

        @SerializedName("provider_id")
        val providerId: Optional<Int> = Optional.absent()) {

    companion object {

        @JvmStatic
        fun builder(): MdlRescheduleOptionGetResponseBuilder {
            return MdlRescheduleOptionGetResponseBuilder()
        }
    }
}
