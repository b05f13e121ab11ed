/*
 * Holds one Optional health history, seeded from an existing request or absent by default. The
 * chained setter replaces it, and build copies it into a new request.
 */
package com.raldafen.models.api

import com.google.common.base.Optional

/**
 * Builder to create instances of [MdlUpdateHealthHistoryRequest]
 */
class MdlUpdateHealthHistoryRequestBuilder(mdlUpdateHealthHistoryRequest: MdlUpdateHealthHistoryRequest = MdlUpdateHealthHistoryRequest()) {

    private var healthHistory: Optional<MdlHealthHistory> = mdlUpdateHealthHistoryRequest.healthHistory

    fun healthHistory(healthHistory: MdlHealthHistory?): MdlUpdateHealthHistoryRequestBuilder {
        // Null clears the history to absent.
        this.healthHistory = Optional.fromNullable(healthHistory)
        return this
    }

    fun build(): MdlUpdateHealthHistoryRequest = MdlUpdateHealthHistoryRequest(
        healthHistory
    )
}
