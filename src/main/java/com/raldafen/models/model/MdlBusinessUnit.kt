/*
 * Holds a business unit's id, name and insurance plans as Optional fields mapped to JSON keys,
 * each absent by default, and offers a builder through its companion.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

@Suppress("MemberVisibilityCanBePrivate")
data class MdlBusinessUnit (
        @SerializedName("id") val id: Optional<Int> = Optional.absent(),
        @SerializedName("name") val name: Optional<String> = Optional.absent(),
        @SerializedName("insurance_plans") val insurancePlans: Optional<List<MdlInsurancePlan>> = Optional.absent()
) {

  companion object {

    @JvmStatic
    fun builder() = MdlBusinessUnitBuilder()
  }
}
