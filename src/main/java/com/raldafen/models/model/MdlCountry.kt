/*
 * Holds a country's optional id, name and code under the Gson keys shown, each absent by default.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlCountry(
    @SerializedName("id")
    val id: Optional<Int> = Optional.absent(),
    @SerializedName("name")
    val name: Optional<String> = Optional.absent(),
    @SerializedName("code")
    val code: Optional<String> = Optional.absent()
) {
    companion object {
        @JvmStatic
        fun builder() = MdlCountryBuilder()
    }
}
