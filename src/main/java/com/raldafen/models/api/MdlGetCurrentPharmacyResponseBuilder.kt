/*
 * Starts from a given or empty MdlGetCurrentPharmacyResponse, lets pharmacy swap the stored value,
 * and build returns a new response.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlPharmacy

class MdlGetCurrentPharmacyResponseBuilder(
    mdlGetCurrentPharmacyResponse: MdlGetCurrentPharmacyResponse = MdlGetCurrentPharmacyResponse()
) {
    private var pharmacy: Optional<MdlPharmacy> = mdlGetCurrentPharmacyResponse.pharmacy

    fun pharmacy(pharmacy: MdlPharmacy?): MdlGetCurrentPharmacyResponseBuilder {
        // A null pharmacy is stored as absent, so it clears any seeded value.
        this.pharmacy = Optional.fromNullable(pharmacy)
        return this
    }

    fun build(): MdlGetCurrentPharmacyResponse {
        return MdlGetCurrentPharmacyResponse(pharmacy)
    }
}
