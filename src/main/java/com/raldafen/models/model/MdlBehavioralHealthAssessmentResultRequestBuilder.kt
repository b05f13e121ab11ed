/*
 * Builds request objects fluently. Fields start from a given request, or from an all-absent
 * default request, and each setter replaces one field and returns this builder for chaining.
 * build() then puts the current fields into a new request.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlBehavioralHealthAssessmentResultRequestBuilder(
    mdlBehavioralHealthAssessmentResultRequest: MdlBehavioralHealthAssessmentResultRequest = MdlBehavioralHealthAssessmentResultRequest()
) {
    private var assessment: Optional<String> = mdlBehavioralHealthAssessmentResultRequest.assessment
    private var patient: Optional<String> = mdlBehavioralHealthAssessmentResultRequest.patient
    private var responses: Optional<Map<String, String>> = mdlBehavioralHealthAssessmentResultRequest.responses

    /**
     * A null argument becomes Optional.absent(), so null clears an earlier value instead of being
     * ignored. For example, assessment("x") followed by assessment(null) builds with the
     * assessment absent.
     */
    fun assessment(assessment: String?): MdlBehavioralHealthAssessmentResultRequestBuilder {
        this.assessment = Optional.fromNullable(assessment)
        return this
    }

    fun patient(patient: String?): MdlBehavioralHealthAssessmentResultRequestBuilder {
        this.patient = Optional.fromNullable(patient)
        return this
    }

    fun responses(responses: Map<String, String>?): MdlBehavioralHealthAssessmentResultRequestBuilder {
        this.responses = Optional.fromNullable(responses)
        return this
    }

    /**
     * Each call creates a new request from the current fields, so the builder can still be changed
     * and used again afterwards.
     */
    fun build(): MdlBehavioralHealthAssessmentResultRequest {
        return MdlBehavioralHealthAssessmentResultRequest(
            assessment,
            patient,
            responses
        )
    }
}
