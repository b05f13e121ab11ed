/*
 * Holds one optional string under the JSON key "data", which defaults to absent. builder() returns
 * a builder seeded with that default.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlStringDataResponse(
        @SerializedName("data")
        val data: Optional<String> = Optional.absent()
) {
    companion object {
        @JvmStatic
        fun builder(): MdlStringDataResponseBuilder {
            return MdlStringDataResponseBuilder()
        }
    }
}
