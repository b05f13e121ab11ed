/*
 * Copies affiliations from a starting response, lets a caller replace them, and builds a fresh
 * response on each call.
 */
package com.raldafen.models.api

import com.google.common.base.Optional

class MdlAffiliationSearchResponseBuilder(
        mdlAffiliationSearchResponse: MdlAffiliationSearchResponse = MdlAffiliationSearchResponse()
) {
    private var affiliations: Optional<List<Optional<List<String>>>> = mdlAffiliationSearchResponse.affiliations

    fun affiliations(affiliations: List<Optional<List<String>>>?): MdlAffiliationSearchResponseBuilder {
        // Null becomes absent, clearing any seeded value; inner entries stay as given.
        this.affiliations = Optional.fromNullable(affiliations)
        return this
    }

    fun build(): MdlAffiliationSearchResponse {
        return MdlAffiliationSearchResponse(
                affiliations
        )
    }
}
