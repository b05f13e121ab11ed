/*
 * Starts from a seed instance's value, lets the setter replace it, and has build wrap the current
 * value in a new instance.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlPatientAppointmentProviderStatusBuilder(status: MdlPatientAppointmentProviderStatus = MdlPatientAppointmentProviderStatus()) {
  private var providerStatus: Optional<Boolean> = status.providerStatus

  fun providerStatus(providerStatus: Boolean?): MdlPatientAppointmentProviderStatusBuilder {
    // Null becomes absent rather than false.
    this.providerStatus = Optional.fromNullable(providerStatus)
    return this
  }

  fun build(): MdlPatientAppointmentProviderStatus {
    return MdlPatientAppointmentProviderStatus(
        providerStatus)
  }
}
