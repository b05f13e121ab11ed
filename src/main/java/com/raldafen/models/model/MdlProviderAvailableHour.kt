/*
 * Describes one provider availability slot as a data class whose four Optional fields default to
 * absent, so the no-argument instance is empty and builder() starts from it.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.MdlConsultationType

import java.util.Calendar

public data class MdlProviderAvailableHour(@SerializedName("timeslot") val timeSlot: Optional<Calendar> = Optional.absent(),
                                           @SerializedName("phys_availability_id") val physAvailabilityId: Optional<Int> = Optional.absent(),
                                           @SerializedName("availability_type") val consultationTypes: Optional<Set<MdlConsultationType>> = Optional.absent(),
                                           @SerializedName("start_date") val startDate: Optional<Calendar> = Optional.absent()) {
  companion object {
    @JvmStatic fun builder(): MdlProviderAvailableHourBuilder {
      return MdlProviderAvailableHourBuilder()
    }
  }
}
