/*
 * Assembles MdlGetAllergiesResponse objects by seeding the allergy list from an existing response
 * or an empty default, replacing it through the chained allergies setter, then passing it to
 * build.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlPatientAllergy

class MdlGetAllergiesResponseBuilder(
    mdlGetAllergiesResponse: MdlGetAllergiesResponse = MdlGetAllergiesResponse()
) {
    private var allergies: Optional<List<MdlPatientAllergy>> = mdlGetAllergiesResponse.allergies

    fun allergies(allergies: List<MdlPatientAllergy>?): MdlGetAllergiesResponseBuilder {
        // Null becomes absent, while an empty list stays present.
        this.allergies = Optional.fromNullable(allergies)
        return this
    }

    fun build(): MdlGetAllergiesResponse {
        return MdlGetAllergiesResponse(
            allergies
        )
    }
}
