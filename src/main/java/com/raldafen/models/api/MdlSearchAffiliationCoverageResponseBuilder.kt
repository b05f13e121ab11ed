/*
 * Copy-and-modify builder for MdlSearchAffiliationCoverageResponse, seeded from an existing
 * response or an empty one.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlAffiliation

class MdlSearchAffiliationCoverageResponseBuilder(mdlSearchAffiliationCoverageResponse: MdlSearchAffiliationCoverageResponse = MdlSearchAffiliationCoverageResponse()) {
    private var affiliation: Optional<MdlAffiliation> = mdlSearchAffiliationCoverageResponse.affiliation

    fun affiliation(affiliation: MdlAffiliation?): MdlSearchAffiliationCoverageResponseBuilder {
        this.affiliation = Optional.fromNullable(affiliation)
        return this
    }

    /**
     * Each call creates a new response from the current field, so the builder can be reused after
     * building.
     */
    fun build() = MdlSearchAffiliationCoverageResponse(affiliation = affiliation)
}
