/*
 * Builds allergy requests seeded from an existing request or an empty one; setting null stores
 * absent, and each build call returns a new request.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlPatientAllergy

class MdlAddAllergyRequestBuilder(mdlAddAllergyRequest: MdlAddAllergyRequest = MdlAddAllergyRequest())
{
    private var allergy = mdlAddAllergyRequest.allergy

    fun allergy(allergy: MdlPatientAllergy?) : MdlAddAllergyRequestBuilder
    {
        this.allergy = Optional.fromNullable(allergy)
        return this
    }
    fun build() : MdlAddAllergyRequest
    {
        return MdlAddAllergyRequest(allergy)
    }

}
