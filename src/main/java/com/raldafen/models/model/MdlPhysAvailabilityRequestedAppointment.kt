/*
 * Holds a requested appointment's id and start date as Optional fields, both absent by default and
 * read from the JSON keys id and start_date. builder and toBuilder hand out
 * MdlPhysAvailabilityRequestedAppointmentBuilder instances, and toBuilder passes this object to
 * the builder as its seed.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

import java.util.Calendar

data class MdlPhysAvailabilityRequestedAppointment constructor(
        @SerializedName("id") val id: Optional<Int> = Optional.absent(),
        @SerializedName("start_date") val appointmentStartDateProviderResponse: Optional<Calendar> = Optional.absent()
){
    companion object {
        @JvmStatic fun builder(): MdlPhysAvailabilityRequestedAppointmentBuilder {
            return MdlPhysAvailabilityRequestedAppointmentBuilder()
        }
    }

    fun toBuilder(): MdlPhysAvailabilityRequestedAppointmentBuilder {
        return MdlPhysAvailabilityRequestedAppointmentBuilder(this)
    }
}
