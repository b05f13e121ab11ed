/*
 * Assembles a result the same way the response builder does: three Optional slots seeded from a
 * given or empty result, chained setters that each replace one slot, and build copying the slots
 * into a fresh result.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlBehavioralHealthAssessmentResultBuilder(mdlBehavioralHealthAssessmentResult: MdlBehavioralHealthAssessmentResult = MdlBehavioralHealthAssessmentResult()) {
    private var summary: Optional<String> = mdlBehavioralHealthAssessmentResult.summary
    private var description: Optional<String> = mdlBehavioralHealthAssessmentResult.description
    private var disclaimer: Optional<String> = mdlBehavioralHealthAssessmentResult.disclaimer

    /**
     * A null argument becomes absent, which clears any summary seeded from the starting result.
     */
    fun summary(summary: String?): MdlBehavioralHealthAssessmentResultBuilder {
        this.summary = Optional.fromNullable(summary)
        return this
    }

    fun description(description: String?): MdlBehavioralHealthAssessmentResultBuilder {
        this.description = Optional.fromNullable(description)
        return this
    }

    fun disclaimer(disclaimer: String?): MdlBehavioralHealthAssessmentResultBuilder {
        this.disclaimer = Optional.fromNullable(disclaimer)
        return this
    }

    fun build(): MdlBehavioralHealthAssessmentResult {
        return MdlBehavioralHealthAssessmentResult(
            summary,
            description,
            disclaimer
        )
    }
}
