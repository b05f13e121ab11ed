/*
 * Models a response with three optional waiting times (average, phone, video) and two optional
 * booleans read from the no_urgent_care_adult_available and no_urgent_care_child_available keys.
 * Every field defaults to absent, so missing data stays distinct from false, and builder() starts
 * from that all-absent state.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlWaitingTime

data class MdlWaitingTimesResponse (
     @SerializedName("average")
     val average: Optional<MdlWaitingTime> = Optional.absent(),

     @SerializedName("phone")
     val phone: Optional<MdlWaitingTime> = Optional.absent(),

     @SerializedName("video")
     val video : Optional<MdlWaitingTime> = Optional.absent(),
     @SerializedName("no_urgent_care_adult_available")
     val isAdultUrgentCareNotAvailable: Optional<Boolean> = Optional.absent(),
     @SerializedName("no_urgent_care_child_available")
     val isChildUrgentCareNotAvailable: Optional<Boolean> = Optional.absent()
) {
    companion object {
        @JvmStatic
        fun builder(): MdlWaitingTimesResponseBuilder {
            return MdlWaitingTimesResponseBuilder()
        }
    }
}
