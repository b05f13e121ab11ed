/*
 * Collects values for a MdlProviderAvailableHour step by step. The constructor copies the fields
 * of a starting instance, each setter replaces one field and returns the builder for chaining, and
 * build() makes a new instance from the current fields.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.MdlConsultationType

import java.util.Calendar

class MdlProviderAvailableHourBuilder(mdlProviderAvailableHour: MdlProviderAvailableHour = MdlProviderAvailableHour()) {
  private var timeSlot = mdlProviderAvailableHour.timeSlot
  private var physAvailabilityId = mdlProviderAvailableHour.physAvailabilityId
  private var consultationTypes = mdlProviderAvailableHour.consultationTypes
  private var startDate = mdlProviderAvailableHour.startDate

  /**
   * Passing null stores Optional.absent(), so a setter can also clear a field copied from the
   * starting instance.
   */
  fun timeSlot(timeSlot: Calendar?): MdlProviderAvailableHourBuilder = apply { this.timeSlot = Optional.fromNullable(timeSlot) }

  fun physAvailabilityId(physAvailabilityId: Int?): MdlProviderAvailableHourBuilder = apply {
    this.physAvailabilityId = Optional.fromNullable(physAvailabilityId)
  }

  fun consultationTypes(consultationTypes: Set<MdlConsultationType>?): MdlProviderAvailableHourBuilder =
      apply { this.consultationTypes = Optional.fromNullable(consultationTypes) }

  fun startDate(startDate: Calendar?): MdlProviderAvailableHourBuilder = apply { this.startDate = Optional.fromNullable(startDate) }

  fun build(): MdlProviderAvailableHour {
    // Arguments are positional and must follow the data class's constructor order.
    return MdlProviderAvailableHour(timeSlot, physAvailabilityId, consultationTypes, startDate)
  }
}
