/*
 * Holds a Gson-mapped body of three optional values, each defaulting to absent, and offers a
 * builder factory that starts from an all-absent instance.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.MdlPatientAppointmentOnCallUpdateStatus

data class MdlPatientAppointmentOnCallPutStatus(
  @SerializedName("update")
  val update: Optional<MdlPatientAppointmentOnCallUpdateStatus> = Optional.absent(),
  @SerializedName("customer_call_in_number")
  val customerCallInNumber: Optional<String> = Optional.absent(),
  @SerializedName("message")
  val message: Optional<String> = Optional.absent()
) {
  /**
   * As a data class, equality and copy cover all three Optionals.
   */
  companion object {
    @JvmStatic
    fun builder(): MdlPatientAppointmentOnCallPutStatusBuilder {
      return MdlPatientAppointmentOnCallPutStatusBuilder()
    }
  }
}
