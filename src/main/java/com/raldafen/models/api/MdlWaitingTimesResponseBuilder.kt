/*
 * Assembles waiting-times responses step by step. The primary constructor copies all five fields
 * from an existing response, so one field can be changed without setting the rest again. The
 * no-argument constructor starts from an all-absent response. Each setter wraps its nullable
 * argument and returns the builder for chaining, and build() passes the five current values to a
 * new response.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlWaitingTime

class MdlWaitingTimesResponseBuilder(mdlWaitingTimesResponse: MdlWaitingTimesResponse) {
    private var average: Optional<MdlWaitingTime>
    private var phone: Optional<MdlWaitingTime>
    private var video: Optional<MdlWaitingTime>

    private var isAdultUrgentCareNotAvailable: Optional<Boolean>

    private var isChildUrgentCareNotAvailable: Optional<Boolean>
    init {
        average = mdlWaitingTimesResponse.average
        phone = mdlWaitingTimesResponse.phone
        video = mdlWaitingTimesResponse.video
        isAdultUrgentCareNotAvailable = mdlWaitingTimesResponse.isAdultUrgentCareNotAvailable
        isChildUrgentCareNotAvailable = mdlWaitingTimesResponse.isChildUrgentCareNotAvailable
    }

    constructor() : this(MdlWaitingTimesResponse())

    fun average(average: MdlWaitingTime?): MdlWaitingTimesResponseBuilder {
        // Passing null stores Optional.absent(), so any setter can also reset its field to the
        // default.
        this.average = Optional.fromNullable(average)
        return this
    }

    fun phone(phone: MdlWaitingTime?): MdlWaitingTimesResponseBuilder {
        this.phone = Optional.fromNullable(phone)
        return this
    }


    fun video(video: MdlWaitingTime?): MdlWaitingTimesResponseBuilder {
        this.video = Optional.fromNullable(video)
        return this
    }

    fun isAdultUrgentCareNotAvailable(isAdultUrgentCareNotAvailable: Boolean?): MdlWaitingTimesResponseBuilder {
        this.isAdultUrgentCareNotAvailable = Optional.fromNullable(isAdultUrgentCareNotAvailable)
        return this
    }

    fun isChildUrgentCareNotAvailable(isChildUrgentCareNotAvailable: Boolean?): MdlWaitingTimesResponseBuilder {
        this.isChildUrgentCareNotAvailable = Optional.fromNullable(isChildUrgentCareNotAvailable)
        return this
    }

    fun build(): MdlWaitingTimesResponse {
        // The arguments are positional, so they must keep the primary constructor's order:
        // average, phone, video, adult flag, then child flag.
        return MdlWaitingTimesResponse(
            average,
            phone,
            video,
            isAdultUrgentCareNotAvailable,
            isChildUrgentCareNotAvailable
        )
    }
}
