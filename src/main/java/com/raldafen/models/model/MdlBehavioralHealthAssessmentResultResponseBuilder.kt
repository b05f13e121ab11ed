/*
 * Fluent builder for the result response. Its one field is taken from a given response or is
 * absent by default, response() replaces it, and build() puts the current value into a new
 * response.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlBehavioralHealthAssessmentResultResponseBuilder(
    mdlBehavioralHealthAssessmentResultResponse: MdlBehavioralHealthAssessmentResultResponse = MdlBehavioralHealthAssessmentResultResponse()
) {
    private var response: Optional<MdlBehavioralHealthAssessmentResponse> = mdlBehavioralHealthAssessmentResultResponse.response

    /**
     * Null becomes Optional.absent(), which clears any value taken from the source response.
     */
    fun response(response: MdlBehavioralHealthAssessmentResponse?): MdlBehavioralHealthAssessmentResultResponseBuilder {
        this.response = Optional.fromNullable(response)
        return this
    }

    fun build(): MdlBehavioralHealthAssessmentResultResponse {
        return MdlBehavioralHealthAssessmentResultResponse(
            response
        )
    }
}
