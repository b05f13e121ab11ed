/*
 * Carries the mobile version, upgrade value and message of an app version compatibility reply as
 * Optional fields bound to snake-case JSON keys, each absent unless supplied.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

@Suppress("MemberVisibilityCanBePrivate")
data class MdlCheckAppVersionCompatibilityResponse(
    @SerializedName("mobile_version") val mobileVersion: Optional<String> = Optional.absent(),
    @SerializedName("upgrade") val upgrade: Optional<Int> = Optional.absent(),
    @SerializedName("message") val message: Optional<String> = Optional.absent()
) {

  companion object {

    @JvmStatic
    fun builder() = MdlCheckAppVersionCompatibilityResponseBuilder()
  }
}
