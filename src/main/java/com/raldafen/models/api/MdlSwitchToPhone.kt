package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

/**
 * Whether the appointment may be switched to a phone call.
 */
data class MdlSwitchToPhone(
        @SerializedName("switch_to_phone")
        val switch_to_phone: Optional<Boolean>? = Optional.absent()
)
