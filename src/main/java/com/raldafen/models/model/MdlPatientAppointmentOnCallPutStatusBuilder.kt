/*
 * Keeps mutable Optionals seeded from a starting instance, lets chained setters replace them, and
 * has build copy their current values into a new status object.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.MdlPatientAppointmentOnCallUpdateStatus

/**
 * With no argument every field starts absent; passing an instance lets a caller change only some
 * of its fields.
 */
class MdlPatientAppointmentOnCallPutStatusBuilder(status: MdlPatientAppointmentOnCallPutStatus = MdlPatientAppointmentOnCallPutStatus()) {
  private var update: Optional<MdlPatientAppointmentOnCallUpdateStatus> = status.update
  private var customerCallInNumber: Optional<String> = status.customerCallInNumber
  private var message: Optional<String> = status.message

  fun update(update: MdlPatientAppointmentOnCallUpdateStatus?): MdlPatientAppointmentOnCallPutStatusBuilder {
    // A null argument becomes absent, clearing any earlier or seeded value.
    this.update = Optional.fromNullable(update)
    return this
  }

  fun customerCallInNumber(customerCallInNumber: String?): MdlPatientAppointmentOnCallPutStatusBuilder {
    this.customerCallInNumber = Optional.fromNullable(customerCallInNumber)
    return this
  }

  fun message(message: String?): MdlPatientAppointmentOnCallPutStatusBuilder {
    this.message = Optional.fromNullable(message)
    return this
  }

  fun build(): MdlPatientAppointmentOnCallPutStatus {
    return MdlPatientAppointmentOnCallPutStatus(
      update,
      customerCallInNumber,
      message)
  }
}
