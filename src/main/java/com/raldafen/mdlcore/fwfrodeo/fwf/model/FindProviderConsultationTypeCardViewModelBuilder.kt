/*
 * Fluent builder for the consultation-type card. Setters store a value and return the builder, the
 * copy constructor seeds it from an existing card, and build() validates the fields before
 * constructing the model.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.model

import com.raldafen.models.enumz.MdlConsultationType

class FindProviderConsultationTypeCardViewModelBuilder(
  private var vectorResource: Int? = null,
  private var title: String? = null,
  private var details: String? = null,
  private var consultationType: MdlConsultationType? = null
) {

  constructor(findProviderConsultationTypeCardViewModel: FindProviderConsultationTypeCardViewModel) : this(
    vectorResource = findProviderConsultationTypeCardViewModel.vectorResource,
    title = findProviderConsultationTypeCardViewModel.title,
    details = findProviderConsultationTypeCardViewModel.details,
    consultationType = findProviderConsultationTypeCardViewModel.consultationType
  )

  fun vectorResource(vectorResource: Int) = apply { this.vectorResource = vectorResource }
  fun title(title: String) = apply { this.title = title }
  /**
   * Accepts null, so details set earlier or copied from a card can be cleared.
   */
  fun details(details: String?) = apply { this.details = details }
  fun consultationType(consultationType: MdlConsultationType) = apply { this.consultationType = consultationType }
  /**
   * vectorResource, title and consultationType are checked in that order, and the first one unset
   * throws IllegalArgumentException. details passes through unchecked, so a builder with only the
   * other three set yields a card whose details is null.
   */
  fun build(): FindProviderConsultationTypeCardViewModel {
    requireNotNull(vectorResource) { "vectorResource is mandatory!!!" }
    requireNotNull(title) { "title is mandatory!!!" }
    requireNotNull(consultationType) { "consultationType is mandatory!!!" }

    return FindProviderConsultationTypeCardViewModel(
      vectorResource = vectorResource!!,
      title = title!!,
      details = details,
      consultationType = consultationType!!)
  }
}
