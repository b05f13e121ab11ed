/*
 * Represents one provider certification as a data class with an id, an expiration date and a type.
 * All three are Optional and absent by default, and builder() is the entry point for filling it.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

import java.util.Date

public data class MdlProviderCertification(@SerializedName("id") val id: Optional<Int> = Optional.absent(),
                                           @SerializedName("expiration_date") val expirationDate: Optional<Date> = Optional.absent(),
                                           @SerializedName("certification") val certificationType: Optional<MdlProviderCertificationType> = Optional.absent()) {
  companion object {
    @JvmStatic fun builder(): MdlProviderCertificationBuilder {
      return MdlProviderCertificationBuilder()
    }
  }
}
