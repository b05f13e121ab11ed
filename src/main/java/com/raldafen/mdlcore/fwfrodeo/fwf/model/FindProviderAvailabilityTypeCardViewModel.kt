/*
 * Holds the title, details text and availability type for one availability card, and builder()
 * hands out a builder that requires all three.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.model

import com.raldafen.models.enumz.MdlProviderAvailabilityType

data class FindProviderAvailabilityTypeCardViewModel(
  val title: String,
  val details: String,
  val consultationAvailabilityType: MdlProviderAvailabilityType
) {
  companion object {
    @JvmStatic
    fun builder(): FindProviderAvailabilityTypeCardViewModelBuilder {
      return FindProviderAvailabilityTypeCardViewModelBuilder()
    }
  }
}
