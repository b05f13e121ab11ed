/*
 * Assembles an MdlDtcInsuranceEligibilityResponse, either from scratch or by copying an existing
 * response's eligibility.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlDtcInsuranceEligibilityResponseBuilder(
    mdlDtcInsuranceEligibilityResponse: MdlDtcInsuranceEligibilityResponse = MdlDtcInsuranceEligibilityResponse()
) {
    private var eligibility: Optional<MdlDtcInsuranceEligibility> = mdlDtcInsuranceEligibilityResponse.eligibility

    fun eligibility(eligibility: MdlDtcInsuranceEligibility?): MdlDtcInsuranceEligibilityResponseBuilder {
        // A null argument makes the eligibility absent, so build() then yields a response with no
        // insurance record.
        this.eligibility = Optional.fromNullable(eligibility)
        return this
    }

    fun build(): MdlDtcInsuranceEligibilityResponse {
        return MdlDtcInsuranceEligibilityResponse(eligibility)
    }
}
