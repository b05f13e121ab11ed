/*
 * Holds a provider card's FwfState under the JSON key "state". It is absent by default.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.fwf.FwfState

data class MdlAppointmentProviderCard(
        @SerializedName("state") val state: Optional<FwfState> = Optional.absent()
)
