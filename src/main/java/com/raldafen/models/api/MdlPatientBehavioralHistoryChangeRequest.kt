/*
 * Wraps an optional behavioral change-request history, serialized under behavioral_history and
 * absent unless set through the builder.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlPatientBehavioralChangeRequestHistory

data class MdlPatientBehavioralHistoryChangeRequest(
    @SerializedName("behavioral_history")
    val behavioralHistory: Optional<MdlPatientBehavioralChangeRequestHistory> = Optional.absent()
) {

    companion object {
        /**
         * Lets Java callers reach builder() as a static method.
         */
        @JvmStatic
        fun builder() = MdlPatientBehavioralHistoryChangeRequestBuilder()
    }
}
