/*
 * Fluent builder for a reschedule option response. It seeds its five private fields from a given
 * response, or from an all-absent one by default, so an existing instance can be copied and
 * altered. Each setter overwrites one field and returns the builder for chaining, and build()
 * makes a new response from the current values.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.enumz.MdlConsultationType
import java.util.Calendar

class MdlRescheduleOptionGetResponseBuilder(response: MdlRescheduleOptionGetResponse = MdlRescheduleOptionGetResponse()) {

    private var timeSlot = response.timeSlot
    private var physicianAvailabilityId = response.physicianAvailabilityId
    private var availabilityType = response.availabilityType
    private var startDate = response.startDate
    private var providerId = response.providerId

    fun timeSlot(timeSlot: Calendar?): MdlRescheduleOptionGetResponseBuilder {
        // A null argument stores Optional.absent() and clears any value taken from the seed
        // response; the other setters work the same way.
        this.timeSlot = Optional.fromNullable(timeSlot)
        return this
    }

    fun physicianAvailabilityId(physicianAvailabilityId: Int?): MdlRescheduleOptionGetResponseBuilder {
        this.physicianAvailabilityId = Optional.fromNullable(physicianAvailabilityId)
        return this
    }

    fun availabilityType(availabilityType: MdlConsultationType?): MdlRescheduleOptionGetResponseBuilder {
        this.availabilityType = Optional.fromNullable(availabilityType)
        return this
    }

    fun startDate(startDate: Calendar?): MdlRescheduleOptionGetResponseBuilder {
        this.startDate = Optional.fromNullable(startDate)
        return this
    }

    fun providerId(providerId: Int?): MdlRescheduleOptionGetResponseBuilder {
        this.providerId = Optional.fromNullable(providerId)
        return this
    }

    fun build(): MdlRescheduleOptionGetResponse {
        // Arguments are positional, so they must keep the constructor's order.
        return MdlRescheduleOptionGetResponse(timeSlot, physicianAvailabilityId, availabilityType, startDate, providerId)
    }
}
