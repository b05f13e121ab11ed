/*
 * Response model carrying an optional eligibility check result; its JSON key eligibility_check
 * differs from the property name, so @SerializedName supplies it.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlEligibilityCheckResult

data class MdlGetEligibilityCheckResponse(@SerializedName("eligibility_check")
                                          val eligibilityCheckResult: Optional<MdlEligibilityCheckResult> = Optional.absent()) {
    companion object {
        @JvmStatic
        fun builder() = MdlGetEligibilityCheckResponseBuilder()
    }
}
