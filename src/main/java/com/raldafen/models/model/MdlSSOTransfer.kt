/*
 * Holds two optional flags and four optional strings, all absent by default. The Gson names differ
 * from some property names; for example, isCompleted is read and written under "completed".
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlSSOTransfer(

    @SerializedName("completed")
    val isCompleted: Optional<Boolean> = Optional.absent(),

    @SerializedName("eligible")
    val isEligible: Optional<Boolean> = Optional.absent(),

    @SerializedName("reason")
    val reason: Optional<String> = Optional.absent(),

    @SerializedName("token")
    val token: Optional<String> = Optional.absent(),

    @SerializedName("subscriberid")
    val subscriberId: Optional<String> = Optional.absent(),

    @SerializedName("memberid")
    val memberId: Optional<String> = Optional.absent()

) {
  companion object {
    @JvmStatic
    fun builder(): MdlSSOTransferBuilder {
      return MdlSSOTransferBuilder()
    }
  }
}
