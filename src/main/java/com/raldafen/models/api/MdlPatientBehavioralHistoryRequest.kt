/*
 * Carries an optional behavioral history under the JSON key behavioral_history; it defaults to
 * absent and comes with a builder.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlPatientBehavioralHistory

data class MdlPatientBehavioralHistoryRequest(
    @SerializedName("behavioral_history")
    val behavioralHistory: Optional<MdlPatientBehavioralHistory> = Optional.absent()
) {

    companion object {
        @JvmStatic
        fun builder() = MdlPatientBehavioralHistoryRequestBuilder()
    }
}
