/*
 * Builds an MdlScheduleAppointmentPayload from four values, set through chained setters or copied
 * from an existing payload. Unlike the request builder, build checks nothing: every value may be
 * null, and an untouched builder gives a payload of four nulls.
 */
package com.raldafen.mdlcore.activity.findprovider.payload

import java.util.Calendar

class MdlScheduleAppointmentPayloadBuilder(

        private var appointmentStartTime: Calendar? = null,

        private var additionalComments: String? = null,

        private var physAvailabilityId: Int? = null,

        private var appointmentLength: Int? = null
) {

    /**
     * Used by toBuilder; the Calendar is passed by reference, so the builder and the source
     * payload hold the same instance.
     */
    constructor(mdlScheduleAppointmentPayload: MdlScheduleAppointmentPayload) : this(

            appointmentStartTime = mdlScheduleAppointmentPayload.appointmentStartTime,
            additionalComments = mdlScheduleAppointmentPayload.additionalComments,
            physAvailabilityId = mdlScheduleAppointmentPayload.physAvailabilityId,
            appointmentLength = mdlScheduleAppointmentPayload.appointmentLength
    )

    /**
     * Each setter accepts null, so a caller can clear a value copied in from an existing payload.
     */
    fun appointmentStartTime(appointmentStartTime: Calendar?) = apply { this.appointmentStartTime = appointmentStartTime }

    fun additionalComments(additionalComments: String?) = apply { this.additionalComments = additionalComments }

    fun physAvailabilityId(physAvailabilityId: Int?) = apply { this.physAvailabilityId = physAvailabilityId }

    fun appointmentLength(appointmentLength: Int?) = apply { this.appointmentLength = appointmentLength }

    fun build(): MdlScheduleAppointmentPayload {

        val appointmentStartTime = appointmentStartTime
        val additionalComments = additionalComments
        val physAvailabilityId = physAvailabilityId
        val appointmentLength = appointmentLength

        return MdlScheduleAppointmentPayload(

                appointmentStartTime = appointmentStartTime,
                additionalComments = additionalComments,
                physAvailabilityId = physAvailabilityId,
                appointmentLength = appointmentLength
        )
    }
}
