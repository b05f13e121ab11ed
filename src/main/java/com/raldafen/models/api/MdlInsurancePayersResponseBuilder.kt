/*
 * Copies the payers of an existing response, or starts empty, and lets them be replaced before
 * building.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlInsurancePayer

class MdlInsurancePayersResponseBuilder(mdlInsurancePayersResponse: MdlInsurancePayersResponse = MdlInsurancePayersResponse()) {

    private var insurancePayers : Optional<List<MdlInsurancePayer>> = mdlInsurancePayersResponse.insurancePayers

    fun insurancePayers(insurancePayers : List<MdlInsurancePayer>?) = apply {
        // Null yields absent, so the built response never wraps a null list.
        this.insurancePayers = Optional.fromNullable(insurancePayers)
    }

    fun build(): MdlInsurancePayersResponse = MdlInsurancePayersResponse(insurancePayers)
}
