package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import java.util.Calendar

/**
 * A time a provider can be booked at.
 */
data class MdlProviderAvailableTime(
        @SerializedName("timeslot")
        val timeslot: Optional<Calendar> = Optional.absent()
)
