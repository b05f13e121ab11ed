package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

/**
 * Denotes the response model for an affiliations search.
 *
 * @param affiliations the affiliations found by the search
 */
data class MdlAffiliationSearchResponse(
        @SerializedName("affiliations")
        val affiliations: Optional<List<Optional<List<String>>>> = Optional.absent()
) {

    /**
     * The builder starts from an all-absent response; pass an existing response to the builder's
     * constructor to copy its values.
     */
    companion object {
        @JvmStatic
        fun builder() = MdlAffiliationSearchResponseBuilder()
    }
}
