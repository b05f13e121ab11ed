/*
 * Holds an assessment result request as three Guava Optionals that default to absent and that Gson
 * maps to snake_case keys. Builders come from here, either empty or pre-filled.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlBehavioralHealthAssessmentResultRequest(
    @SerializedName("assessment_key")
    val assessment: Optional<String> = Optional.absent(),

    @SerializedName("patient_id")
    val patient: Optional<String> = Optional.absent(),

    @SerializedName("responses")
    val responses: Optional<Map<String, String>> = Optional.absent()
) {
    /**
     * Hands this instance's three fields to a new builder, so its setters change only the builder
     * and this immutable object stays as it is.
     */
    fun toBuilder(): MdlBehavioralHealthAssessmentResultRequestBuilder {
        return MdlBehavioralHealthAssessmentResultRequestBuilder(this)
    }

    companion object {
        @JvmStatic
        fun builder(): MdlBehavioralHealthAssessmentResultRequestBuilder {
            return MdlBehavioralHealthAssessmentResultRequestBuilder()
        }
    }
}
