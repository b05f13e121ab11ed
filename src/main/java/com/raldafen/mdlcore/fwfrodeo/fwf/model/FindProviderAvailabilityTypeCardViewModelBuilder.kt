/*
 * Collects a card's fields through chained setters, each storing its value and returning the same
 * builder, then build() checks that every field was set and creates the immutable card. The
 * secondary constructor copies an existing card, so a caller can change some fields and rebuild.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.model

import com.raldafen.models.enumz.MdlProviderAvailabilityType

class FindProviderAvailabilityTypeCardViewModelBuilder(
  private var title: String? = null,
  private var details: String? = null,
  private var consultationAvailabilityType: MdlProviderAvailabilityType? = null
) {

  constructor(findProviderAvailabilityTypeCardViewModel: FindProviderAvailabilityTypeCardViewModel) : this(
    title = findProviderAvailabilityTypeCardViewModel.title,
    details = findProviderAvailabilityTypeCardViewModel.details,
    consultationAvailabilityType = findProviderAvailabilityTypeCardViewModel.consultationAvailabilityType
  )

  fun title(title: String) = apply { this.title = title }
  fun details(details: String) = apply { this.details = details }
  fun consultationAvailabilityType(consultationAvailabilityType: MdlProviderAvailabilityType) = apply { this.consultationAvailabilityType = consultationAvailabilityType }
  /**
   * Throws IllegalArgumentException naming the first unset field, checked in the order title,
   * details, type. The !! calls only restate those checks for the compiler, because Kotlin cannot
   * smart-cast mutable properties.
   */
  fun build(): FindProviderAvailabilityTypeCardViewModel {
    requireNotNull(title) { "title is mandatory!!!" }
    requireNotNull(details) { "details is mandatory!!!" }
    requireNotNull(consultationAvailabilityType) { "consultationAvailabilityType is mandatory!!!" }
    return FindProviderAvailabilityTypeCardViewModel(title!!, details!!, consultationAvailabilityType!!)
  }
}
