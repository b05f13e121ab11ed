/*
 * Response model with an optional configuration stored under the JSON key mobile_configuration,
 * absent unless set; builder() starts an MdlSessionResumeResponseBuilder.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlSessionResumeConfiguration

data class MdlSessionResumeResponse(@SerializedName("mobile_configuration") val configuration: Optional<MdlSessionResumeConfiguration> = Optional.absent()) {
  companion object {
    @JvmStatic
    fun builder(): MdlSessionResumeResponseBuilder {
      return MdlSessionResumeResponseBuilder()
    }
  }
}
