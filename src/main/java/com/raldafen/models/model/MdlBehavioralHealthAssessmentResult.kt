/*
 * Holds the summary, description and disclaimer text of an assessment result, each an
 * absent-by-default Optional named by its JSON key; the response nests it under "results".
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlBehavioralHealthAssessmentResult(
    @SerializedName("summary")
    val summary: Optional<String> = Optional.absent(),
    @SerializedName("description")
    val description: Optional<String> = Optional.absent(),
    @SerializedName("disclaimer")
    val disclaimer: Optional<String> = Optional.absent()
) {
    companion object {
        @JvmStatic
        fun builder(): MdlBehavioralHealthAssessmentResultBuilder = MdlBehavioralHealthAssessmentResultBuilder()
    }
}
