/*
 * Wraps one optional health history, under the JSON key "health_history", as the body of a health
 * history update request. The companion offers a builder and two shortcuts that fill in that
 * history.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlMedicalHistory
import com.raldafen.models.model.MdlPersonalInfo

/**
 * Immutable entity class for a web service request and response
 */
data class MdlUpdateHealthHistoryRequest(
    @SerializedName("health_history")
    val healthHistory: Optional<MdlHealthHistory> = Optional.absent<MdlHealthHistory>()
) {

    companion object {
        @JvmStatic fun builder(): MdlUpdateHealthHistoryRequestBuilder = MdlUpdateHealthHistoryRequestBuilder()

        /**
         * Both shortcuts leave the history present unless the MdlHealthHistory factory returns
         * null, in which case the builder stores it as absent.
         */
        @JvmStatic fun withPersonalInfo(pPersonalInfo: MdlPersonalInfo): MdlUpdateHealthHistoryRequest =
            builder().healthHistory(MdlHealthHistory.withPersonalInfo(pPersonalInfo)).build()

        @JvmStatic fun withMedicalHistory(pMedicalHistory: MdlMedicalHistory): MdlUpdateHealthHistoryRequest =
            builder().healthHistory(MdlHealthHistory.withMedicalHistory(pMedicalHistory)).build()
    }
}
