/*
 * Search request with optional query text ("search_str") and result limit ("max_results"), both
 * absent by default.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlSearchAllergiesRequest(@SerializedName("search_str") val query: Optional<String> = Optional.absent(), @SerializedName("max_results") val maxResults: Optional<Int> = Optional.absent()) {
    companion object {
        @JvmStatic
        fun builder() = MdlSearchAllergiesRequestBuilder()
    }
}
