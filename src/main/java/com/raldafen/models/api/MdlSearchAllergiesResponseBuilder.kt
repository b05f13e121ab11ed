/*
 * Builds an allergy search response, seeded from the given response or from an empty one.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlAllergy

class MdlSearchAllergiesResponseBuilder(mdlSearchAllergiesResponse: MdlSearchAllergiesResponse = MdlSearchAllergiesResponse()) {
    private var allergies: Optional<List<MdlAllergy>> = mdlSearchAllergiesResponse.allergies

    fun allergies(allergies: List<MdlAllergy>?): MdlSearchAllergiesResponseBuilder {
        // Null becomes absent, which clears any seeded list. The builder is returned so calls can
        // chain.
        this.allergies = Optional.fromNullable(allergies)
        return this
    }

    fun build(): MdlSearchAllergiesResponse = MdlSearchAllergiesResponse(allergies)
}
