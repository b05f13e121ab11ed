/*
 * Referral status model pairing an optional translation with an optional eligibility flag; the
 * property eligible maps to the JSON key eligibility, and both default to absent.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlSpecialtyReferralStatus(@SerializedName("translation") val translation: Optional<MdlSpecialtyReferralTranslation> = Optional.absent(),
                                      @SerializedName("eligibility") val eligible: Optional<Boolean> = Optional.absent()) {
  companion object {
    @JvmStatic
    fun builder(): MdlSpecialtyReferralStatusBuilder {
      return MdlSpecialtyReferralStatusBuilder()
    }
  }
}
