/*
 * Wraps optional referral values under the JSON key vals, absent by default, with a static
 * builder() reachable from Java and Kotlin.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlSpecialtyReferralTranslation(@SerializedName("vals") val values: Optional<MdlSpecialtyReferralValues> = Optional.absent()) {
  companion object {
    @JvmStatic
    fun builder(): MdlSpecialtyReferralTranslationBuilder {
      return MdlSpecialtyReferralTranslationBuilder()
    }
  }
}
