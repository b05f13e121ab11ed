/*
 * Holds the values of an appointment request; Gson writes each field under its SerializedName key,
 * so appointmentMethod goes out as appointment_method while the others keep their property names.
 */
package com.raldafen.mdlcore.activity.findprovider.payload

import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.MdlConsultationType
import com.raldafen.models.enumz.MdlPatientAppointmentPreferredTime
import java.util.Date

data class MdlRequestAppointmentPayload(

        @SerializedName("appointmentDate")
        val appointmentDate: Date,

        @SerializedName("preferredTime")
        val preferredTime: MdlPatientAppointmentPreferredTime,

        @SerializedName("appointment_method")
        val appointmentMethod: MdlConsultationType,

        @SerializedName("additionalComments")
        val additionalComments: String?
) {

    companion object {

        /**
         * JvmStatic lets Java callers write MdlRequestAppointmentPayload.builder() without going
         * through Companion.
         */
        @JvmStatic
        fun builder(): MdlRequestAppointmentPayloadBuilder = MdlRequestAppointmentPayloadBuilder()
    }
}
