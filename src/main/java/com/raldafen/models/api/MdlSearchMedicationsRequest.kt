package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

/**
 * Both fields default to absent, so a request built without setters carries neither a query nor a
 * limit.
 */
data class MdlSearchMedicationsRequest(
    /**
     * The string to use to query medications.
     */
    @SerializedName("search_str")
    val query: Optional<String> = Optional.absent(),

    /**
     * The maximum number of medications to return.
     */
    @SerializedName("max_results")
    val maxResults: Optional<Int> = Optional.absent()
) {
    companion object {
        @JvmStatic
        fun builder(): MdlSearchMedicationsRequestBuilder {
            return MdlSearchMedicationsRequestBuilder()
        }
    }
}
