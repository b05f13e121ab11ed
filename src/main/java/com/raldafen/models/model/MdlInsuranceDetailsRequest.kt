/*
 * Wraps an optional MdlInsuranceDetails under the JSON key "insurance" and offers a builder plus a
 * one-step factory.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlInsuranceDetailsRequest(@SerializedName("insurance") val insuranceDetails: Optional<MdlInsuranceDetails> = Optional.absent()) {

  companion object {
    @JvmStatic
    fun builder(): MdlInsuranceDetailsRequestBuilder {
      return MdlInsuranceDetailsRequestBuilder()
    }

    @JvmStatic
    fun withDetails(pInsuranceDetails: MdlInsuranceDetails): MdlInsuranceDetailsRequest {
      return builder()
          .insuranceDetails(pInsuranceDetails)
          .build()
    }
  }
}
