/*
 * Wraps the optional consultation summary read from the "consultation_summary" JSON key, absent by
 * default; builder() returns an empty MdlGetAfterConsultationInstructionsResponseBuilder.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlGetAfterConsultationInstructionsResponse(
    @SerializedName("consultation_summary")
    val consultationSummary: Optional<MdlStringDataResponse> = Optional.absent()
) {

    companion object {
        @JvmStatic
        fun builder(): MdlGetAfterConsultationInstructionsResponseBuilder {
            return MdlGetAfterConsultationInstructionsResponseBuilder()
        }
    }
}
