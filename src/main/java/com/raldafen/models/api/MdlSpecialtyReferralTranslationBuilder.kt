/*
 * Builder for MdlSpecialtyReferralTranslation that copies values from a seed translation and
 * builds a new one; calling values(null) resets the field to absent.
 */
package com.raldafen.models.api

import com.google.common.base.Optional

class MdlSpecialtyReferralTranslationBuilder(mdlSpecialtyReferralTranslation: MdlSpecialtyReferralTranslation = MdlSpecialtyReferralTranslation()) {
  private var values: Optional<MdlSpecialtyReferralValues> = mdlSpecialtyReferralTranslation.values

  fun values(values: MdlSpecialtyReferralValues?): MdlSpecialtyReferralTranslationBuilder {
    this.values = Optional.fromNullable(values)
    return this
  }

  fun build(): MdlSpecialtyReferralTranslation {
    return MdlSpecialtyReferralTranslation(values)
  }
}
