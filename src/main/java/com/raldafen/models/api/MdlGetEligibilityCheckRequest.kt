/*
 * Request model whose optional eligibility check criteria Gson binds to the JSON key
 * eligibility_check.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlEligibilityCheckCriteria

data class MdlGetEligibilityCheckRequest(@SerializedName("eligibility_check")
                                         val eligibilityCheck: Optional<MdlEligibilityCheckCriteria> = Optional.absent()) {
    companion object {
        @JvmStatic
        fun builder() = MdlGetEligibilityCheckRequestBuilder()
    }
}
