/*
 * Builder for the wizard payload. It starts from a given payload's two fields, or both absent by
 * default. Each setter replaces one field and returns the builder for chaining, and build() makes
 * a new payload without touching the one it started from.
 */
package com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.payload

import com.google.common.base.Optional
import com.raldafen.models.model.MdlBehavioralHealthAssessment

/**
 * Passing null stores absent.
 */
class MdlBehavioralHealthAssessmentWizardPayloadBuilder(payload: MdlBehavioralHealthAssessmentWizardPayload = MdlBehavioralHealthAssessmentWizardPayload()) {

    private var behavioralHealthAssessmentTest: Optional<MdlBehavioralHealthAssessment> = payload.behavioralHealthAssessmentTest
    private var responses: Optional<Map<String, String>> = payload.responses

    fun behavioralHealthAssessmentTest(behavioralHealthAssessmentTest: MdlBehavioralHealthAssessment?) = apply {
        this.behavioralHealthAssessmentTest = Optional.fromNullable(behavioralHealthAssessmentTest)
    }

    /**
     * Replaces the whole answer map; nothing is merged into the answers already held.
     */
    fun responses(responses: Map<String, String>?) = apply { this.responses = Optional.fromNullable(responses) }

    fun build() = MdlBehavioralHealthAssessmentWizardPayload(behavioralHealthAssessmentTest, responses)
}
