/*
 * Builder seeded from an existing or empty response; eligibilityCheckResult() replaces the stored
 * result and returns the builder for chaining, and build() wraps that result in a new response.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlEligibilityCheckResult

class MdlGetEligibilityCheckResponseBuilder(response: MdlGetEligibilityCheckResponse = MdlGetEligibilityCheckResponse()) {
    private var eligibilityCheckResult = response.eligibilityCheckResult

    fun eligibilityCheckResult(eligibilityCheckResult: MdlEligibilityCheckResult?): MdlGetEligibilityCheckResponseBuilder {
        // Null becomes absent rather than failing.
        this.eligibilityCheckResult = Optional.fromNullable<MdlEligibilityCheckResult>(eligibilityCheckResult)
        return this
    }

    fun build(): MdlGetEligibilityCheckResponse {
        return MdlGetEligibilityCheckResponse(eligibilityCheckResult)
    }
}
