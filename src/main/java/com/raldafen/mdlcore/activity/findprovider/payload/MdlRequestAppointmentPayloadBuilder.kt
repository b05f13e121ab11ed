/*
 * Gathers the four values of an appointment request step by step and turns them into an
 * MdlRequestAppointmentPayload. Setters return this builder so they chain, and the copy
 * constructor starts from an existing payload. The payload's three non-null fields stay nullable
 * here until build checks them, so an unfinished builder can be held and filled in later.
 */
package com.raldafen.mdlcore.activity.findprovider.payload

import com.raldafen.models.enumz.MdlConsultationType
import com.raldafen.models.enumz.MdlPatientAppointmentPreferredTime
import java.util.Date

class MdlRequestAppointmentPayloadBuilder(

        private var appointmentDate: Date? = null,
        private var preferredTime: MdlPatientAppointmentPreferredTime? = null,
        private var appointmentMethod: MdlConsultationType? = null,
        private var additionalComments: String? = null
) {

    /**
     * Starts with all four values of the given payload, so calling build on an unchanged copy
     * yields an equal payload.
     */
    constructor(mdlRequestAppointmentPayload: MdlRequestAppointmentPayload) : this(

            appointmentDate = mdlRequestAppointmentPayload.appointmentDate,
            preferredTime = mdlRequestAppointmentPayload.preferredTime,
            appointmentMethod = mdlRequestAppointmentPayload.appointmentMethod,
            additionalComments = mdlRequestAppointmentPayload.additionalComments
    )

    fun appointmentDate(appointmentDate: Date) = apply { this.appointmentDate = appointmentDate }

    fun preferredTime(preferredTime: MdlPatientAppointmentPreferredTime) = apply { this.preferredTime = preferredTime }

    fun appointmentMethod(appointmentMethod: MdlConsultationType) = apply { this.appointmentMethod = appointmentMethod }

    fun additionalComments(additionalComments: String?) = apply { this.additionalComments = additionalComments }

    fun build(): MdlRequestAppointmentPayload {

        // Checks run in field order, so with both date and time unset the exception names
        // appointmentDate; additionalComments may stay null.
        val appointmentDate = appointmentDate ?: throw IllegalArgumentException("appointmentDate is mandatory!!!")
        val preferredTime = preferredTime ?: throw IllegalArgumentException("preferredTime is mandatory!!!")
        val appointmentMethod = appointmentMethod ?: throw IllegalArgumentException("appointmentMethod is mandatory!!!")
        val additionalComments = additionalComments

        return MdlRequestAppointmentPayload(

                appointmentDate = appointmentDate,
                preferredTime = preferredTime,
                appointmentMethod = appointmentMethod,
                additionalComments = additionalComments
        )
    }
}
