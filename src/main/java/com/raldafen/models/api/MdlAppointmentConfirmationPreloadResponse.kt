package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlConfirmationPreload

/**
 * Denotes the response model for a confirmation preload.
 *
 * @param confirmationPreload the confirmation preload data
 */
data class MdlAppointmentConfirmationPreloadResponse(
        @SerializedName("confirmation_preload")
        val confirmationPreload: Optional<MdlConfirmationPreload> = Optional.absent()
) {

    /**
     * The builder starts with the preload absent; pass an existing response to the builder's
     * constructor to copy it.
     */
    companion object {
        @JvmStatic
        fun builder() = MdlAppointmentConfirmationPreloadResponseBuilder()
    }
}
