/*
 * Holds one FAQ entry as an optional question and answer, with Gson field names set by
 * @SerializedName, and offers a builder.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlFaq(
      @SerializedName("question") val question: Optional<String> = Optional.absent(),
      @SerializedName("answer") val answer: Optional<String> = Optional.absent()
) {
   companion object {
      @JvmStatic
      fun builder() = MdlFaqBuilder()
   }
}
