/*
 * Builds MdlSearchAllergiesRequest, copying both fields from a seed request so callers change only
 * what they set.
 */
package com.raldafen.models.api

import com.google.common.base.Optional

class MdlSearchAllergiesRequestBuilder(mdlSearchAllergiesRequest: MdlSearchAllergiesRequest = MdlSearchAllergiesRequest()) {
    private var query: Optional<String> = mdlSearchAllergiesRequest.query
    private var maxResults: Optional<Int> = mdlSearchAllergiesRequest.maxResults

    fun query(query: String?): MdlSearchAllergiesRequestBuilder {
        this.query = Optional.fromNullable(query)
        return this
    }

    fun maxResults(maxResults: Int?): MdlSearchAllergiesRequestBuilder {
        // Passing null resets the limit to absent rather than keeping the seeded or earlier value.
        this.maxResults = Optional.fromNullable(maxResults)
        return this
    }

    fun build() = MdlSearchAllergiesRequest(
        query = query,
        maxResults = maxResults
    )
}
