/*
 * Immutable Gson-mapped procedure record whose only field, name, defaults to absent; the companion
 * builder() hands out an empty MdlProcedureBuilder.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlProcedure(
  @SerializedName("name")
  val name: Optional<String> = Optional.absent()
) {

  companion object {

    @JvmStatic
    fun builder(): MdlProcedureBuilder {
      return MdlProcedureBuilder()
    }
  }
}
