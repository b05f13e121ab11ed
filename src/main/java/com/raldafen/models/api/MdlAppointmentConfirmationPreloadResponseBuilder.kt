/*
 * Holds a confirmation preload seeded from a given or empty response and builds a new
 * MdlAppointmentConfirmationPreloadResponse from it.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlConfirmationPreload

class MdlAppointmentConfirmationPreloadResponseBuilder(
        mdlAppointmentConfirmationPreloadResponse: MdlAppointmentConfirmationPreloadResponse = MdlAppointmentConfirmationPreloadResponse()
) {
    private var confirmationPreload: Optional<MdlConfirmationPreload> = mdlAppointmentConfirmationPreloadResponse.confirmationPreload

    fun confirmationPreload(confirmationPreload: MdlConfirmationPreload?): MdlAppointmentConfirmationPreloadResponseBuilder {
        // Null becomes absent, replacing any seeded preload.
        this.confirmationPreload = Optional.fromNullable(confirmationPreload)
        return this
    }

    /**
     * Each call makes a new response; the builder keeps its value for reuse.
     */
    fun build(): MdlAppointmentConfirmationPreloadResponse {
        return MdlAppointmentConfirmationPreloadResponse(
                confirmationPreload
        )
    }
}
