/*
 * Wraps one optional eligibility record under the JSON key "insurance". The record is absent by
 * default, and builder() returns an empty response builder.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlDtcInsuranceEligibilityResponse(
    @SerializedName("insurance")
    val eligibility: Optional<MdlDtcInsuranceEligibility> = Optional.absent()
) {

    companion object {
        @JvmStatic
        fun builder(): MdlDtcInsuranceEligibilityResponseBuilder {
            return MdlDtcInsuranceEligibilityResponseBuilder()
        }
    }
}
