/*
 * Builds MdlPhysAvailabilityRequestedAppointment values, either from a default instance or by
 * seeding its state from an existing instance's fields. Each setter wraps its nullable argument
 * with Guava's Optional.fromNullable, so null stores an absent value, and returns the builder for
 * chaining. build passes the two current fields to the model's constructor in the order id, then
 * start date.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import java.util.Calendar

/**
 * MdlPhysAvailabilityRequestedAppointment 'Builder'
 *
 * @constructor Generate an MdlPhysAvailabilityRequestedAppointment with optional params null
 *              Supports existing model by allowing selective updates
 */
class MdlPhysAvailabilityRequestedAppointmentBuilder @JvmOverloads constructor(
    mdlPhysAvailabilityRequestedAppointment: MdlPhysAvailabilityRequestedAppointment =
        MdlPhysAvailabilityRequestedAppointment()
) {
    private var id = mdlPhysAvailabilityRequestedAppointment.id
    private var appointmentStartDateProviderResponse =
        mdlPhysAvailabilityRequestedAppointment.appointmentStartDateProviderResponse

    fun id(id: Int?): MdlPhysAvailabilityRequestedAppointmentBuilder {
        // Passing null clears an id taken from the seed instance instead of keeping it.
        this.id = Optional.fromNullable(id)
        return this
    }

    fun appointmentStartDateProviderResponse(appointmentStartDateProviderResponse: Calendar?) :
        MdlPhysAvailabilityRequestedAppointmentBuilder {
        this.appointmentStartDateProviderResponse = Optional.fromNullable(appointmentStartDateProviderResponse)
        return this
    }

    fun build(): MdlPhysAvailabilityRequestedAppointment {
        return MdlPhysAvailabilityRequestedAppointment(
            id,
            appointmentStartDateProviderResponse
        )
    }

}
