/*
 * Holds four optional strings for a specialty referral (patient first name, provider name,
 * affiliation name and specialty type), each mapped to a snake_case JSON key and absent by
 * default.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlSpecialtyReferralValues(@SerializedName("patient_first_name") val patientFirstName: Optional<String> = Optional.absent(),
                                      @SerializedName("provider_name") val providerName: Optional<String> = Optional.absent(),
                                      @SerializedName("affiliation_name") val affiliationName: Optional<String> = Optional.absent(),
                                      @SerializedName("specialty_type") val specialtyType: Optional<String> = Optional.absent()) {
  companion object {
    @JvmStatic
    fun builder(): MdlSpecialtyReferralValuesBuilder {
      return MdlSpecialtyReferralValuesBuilder()
    }
  }
}
