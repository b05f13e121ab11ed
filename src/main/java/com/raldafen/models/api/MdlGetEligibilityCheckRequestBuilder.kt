/*
 * Builder that copies the criteria from a given or default request, lets the caller replace them,
 * and creates a new request on build().
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlEligibilityCheckCriteria

class MdlGetEligibilityCheckRequestBuilder(request: MdlGetEligibilityCheckRequest = MdlGetEligibilityCheckRequest()) {
    private var eligibilityCheck = request.eligibilityCheck

    fun eligibilityCheck(eligibilityCheck: MdlEligibilityCheckCriteria?): MdlGetEligibilityCheckRequestBuilder {
        // Null maps to Optional.absent(), so passing null clears criteria copied from the seed
        // request.
        this.eligibilityCheck = Optional.fromNullable<MdlEligibilityCheckCriteria>(eligibilityCheck)
        return this
    }

    fun build(): MdlGetEligibilityCheckRequest {
        return MdlGetEligibilityCheckRequest(eligibilityCheck = eligibilityCheck)
    }
}
