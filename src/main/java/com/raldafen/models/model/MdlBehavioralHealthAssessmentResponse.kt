/*
 * An immutable record of one behavioral health assessment response. Each property maps to a JSON
 * key through Gson's SerializedName and is wrapped in a Guava Optional that defaults to absent, so
 * a missing value never needs a null.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import java.util.Hashtable

data class MdlBehavioralHealthAssessmentResponse(
    @SerializedName("id")
    val id: Optional<String> = Optional.absent(),
    @SerializedName("patient_id")
    val patient: Optional<String> = Optional.absent(),
    @SerializedName("provider_id")
    val provider: Optional<String> = Optional.absent(),
    @SerializedName("numeric_score")
    val score: Optional<Int> = Optional.absent(),
    @SerializedName("text_score")
    val result: Optional<String> = Optional.absent(),
    @SerializedName("responses")
    val responses: Optional<Hashtable<String, String>> = Optional.absent(),
    @SerializedName("results")
    val results: Optional<MdlBehavioralHealthAssessmentResult> = Optional.absent()
) {
    companion object {
        @JvmStatic
        fun builder(): MdlBehavioralHealthAssessmentResponseBuilder = MdlBehavioralHealthAssessmentResponseBuilder()
    }
}
