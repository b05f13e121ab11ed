/*
 * Builds a current-pharmacy update response by holding one Optional pharmacy, which the chained
 * setter replaces and build copies into the response. Passing a response to the constructor starts
 * from its value.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlPharmacy

/**
 * Builder to create instances of [MdlUpdateCurrentPharmacyResponse]
 */
class MdlUpdateCurrentPharmacyResponseBuilder(mdlUpdateCurrentPharmacyResponse: MdlUpdateCurrentPharmacyResponse = MdlUpdateCurrentPharmacyResponse()) {

    private var pharmacy: Optional<MdlPharmacy> = mdlUpdateCurrentPharmacyResponse.pharmacy

    fun pharmacy(pharmacy: MdlPharmacy?): MdlUpdateCurrentPharmacyResponseBuilder {
        this.pharmacy = Optional.fromNullable(pharmacy)
        return this
    }

    fun build(): MdlUpdateCurrentPharmacyResponse = MdlUpdateCurrentPharmacyResponse(
        pharmacy
    )
}
