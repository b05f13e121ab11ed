/*
 * Wraps an optional list of family members, which Gson maps to the JSON key family_members, and
 * hands out builders through builder().
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmStatic

data class MdlFamilyAccount @JvmOverloads constructor(@SerializedName("family_members") val familyMembers: Optional<List<MdlFamilyMember>> = Optional.absent()) {

  companion object {
    @JvmStatic
    fun builder(): MdlFamilyAccountBuilder {
      return MdlFamilyAccountBuilder()
    }
  }
}
