/*
 * Mutable builder for MdlGetAffiliationResponse. Its affiliation is copied from a seed response,
 * or absent by default. affiliation() overwrites it and returns the same builder for chaining.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlAffiliation

class MdlGetAffiliationResponseBuilder(mdlGetAffiliationResponse: MdlGetAffiliationResponse = MdlGetAffiliationResponse()) {

    private var affiliation: Optional<MdlAffiliation>

    init {
        affiliation = mdlGetAffiliationResponse.affiliation
    }

    fun affiliation(affiliation: MdlAffiliation?): MdlGetAffiliationResponseBuilder {
        // fromNullable maps null to Optional.absent(), so affiliation(null) empties the field.
        this.affiliation = Optional.fromNullable(affiliation)
        return this
    }

    fun build(): MdlGetAffiliationResponse {
        // Each call creates a new response from the current field. Further setter calls do not
        // change responses already built.
        return MdlGetAffiliationResponse(affiliation)
    }
}
