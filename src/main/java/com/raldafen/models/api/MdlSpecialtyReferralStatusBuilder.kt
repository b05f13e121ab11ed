/*
 * Builder for MdlSpecialtyReferralStatus: both fields start from the seed status, each setter
 * wraps its argument with Optional.fromNullable and returns this for chaining, and build() creates
 * a new status from the current values.
 */
package com.raldafen.models.api

import com.google.common.base.Optional

class MdlSpecialtyReferralStatusBuilder(mdlSpecialtyReferralStatus: MdlSpecialtyReferralStatus = MdlSpecialtyReferralStatus()) {
  private var translation: Optional<MdlSpecialtyReferralTranslation> = mdlSpecialtyReferralStatus.translation
  private var eligible: Optional<Boolean> = mdlSpecialtyReferralStatus.eligible

  fun translation(translation: MdlSpecialtyReferralTranslation?): MdlSpecialtyReferralStatusBuilder {
    this.translation = Optional.fromNullable(translation)
    return this
  }

  fun eligible(eligible: Boolean?): MdlSpecialtyReferralStatusBuilder {
    // A null Boolean yields absent, not false.
    this.eligible = Optional.fromNullable(eligible)
    return this
  }

  fun build(): MdlSpecialtyReferralStatus {
    return MdlSpecialtyReferralStatus(translation, eligible)
  }
}
