/*
 * Carries the values for scheduling an appointment, every one nullable; Gson sends
 * appointmentStartTime under the key startTime.
 */
package com.raldafen.mdlcore.activity.findprovider.payload

import com.google.gson.annotations.SerializedName
import java.util.Calendar

data class MdlScheduleAppointmentPayload(

        @SerializedName("startTime")
        val appointmentStartTime: Calendar?,

        @SerializedName("additionalComments")
        val additionalComments: String?,

        @SerializedName("physAvailabilityId")
        val physAvailabilityId: Int?,

        @SerializedName("appointmentLength")
        val appointmentLength: Int?
) {

    companion object {

        @JvmStatic
        fun builder(): MdlScheduleAppointmentPayloadBuilder = MdlScheduleAppointmentPayloadBuilder()
    }

    /**
     * Returns a builder seeded with this payload's values; building from it gives a new payload,
     * and since these fields are val, this one keeps its values.
     */
    fun toBuilder(): MdlScheduleAppointmentPayloadBuilder = MdlScheduleAppointmentPayloadBuilder(this)
}
