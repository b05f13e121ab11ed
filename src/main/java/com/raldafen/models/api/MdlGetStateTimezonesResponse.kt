/*
 * Immutable reply holding per-state timezone entries from the JSON key states, absent until set,
 * with a static builder() entry point that Java code can also call.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlStateTimezone

data class MdlGetStateTimezonesResponse(
        @SerializedName("states")
        val stateTimezones: Optional<List<MdlStateTimezone>> = Optional.absent()) {

    companion object {

        @JvmStatic
        fun builder(): MdlGetStateTimezonesResponseBuilder {
            return MdlGetStateTimezonesResponseBuilder()
        }
    }
}
