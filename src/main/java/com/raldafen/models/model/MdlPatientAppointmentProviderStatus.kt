/*
 * Wraps one optional boolean provider status for Gson mapping; @JvmOverloads also gives Java
 * callers a no-argument constructor.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlPatientAppointmentProviderStatus @JvmOverloads constructor(
    @SerializedName("provider_status")
    val providerStatus: Optional<Boolean> = Optional.absent()
) {
  companion object {
    @JvmStatic
    fun builder(): MdlPatientAppointmentProviderStatusBuilder {
      return MdlPatientAppointmentProviderStatusBuilder()
    }
  }
}
