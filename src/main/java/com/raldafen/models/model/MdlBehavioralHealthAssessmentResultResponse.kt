/*
 * Wraps one assessment response that Gson reads from the "assessment_response" key and that is
 * absent by default. It has no toBuilder(), so editing starts from builder().
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

/**
 * Model for the response to a behavioral health assessment result
 */

data class MdlBehavioralHealthAssessmentResultResponse(
    @SerializedName("assessment_response")
    val response: Optional<MdlBehavioralHealthAssessmentResponse> = Optional.absent()
) {
    companion object {
        @JvmStatic
        fun builder(): MdlBehavioralHealthAssessmentResultResponseBuilder {
            return MdlBehavioralHealthAssessmentResultResponseBuilder()
        }
    }
}
