/*
 * Holds a consultation-type card: an integer vector resource, a title, optional details and the
 * consultation type. builder() returns a builder that requires every field except details.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.model

import com.raldafen.models.enumz.MdlConsultationType

data class FindProviderConsultationTypeCardViewModel(
  val vectorResource: Int,
  val title: String,
  val details: String?, // optional
  val consultationType: MdlConsultationType
) {
  companion object {
    @JvmStatic
    fun builder(): FindProviderConsultationTypeCardViewModelBuilder {
      return FindProviderConsultationTypeCardViewModelBuilder()
    }
  }
}
