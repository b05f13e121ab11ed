/*
 * Collects the basic and primary parts of MdlInsuranceDetails, copying them from a seed instance
 * that defaults to empty. Setters overwrite the parts in call order, and build assembles a new
 * instance from whatever is set at that moment.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlInsuranceDetailsBuilder(mdlInsuranceDetails: MdlInsuranceDetails = MdlInsuranceDetails()) {

    private var insuranceDetailsBasic = mdlInsuranceDetails.insuranceDetailsBasic
    private var insuranceDetailsPrimary = mdlInsuranceDetails.insuranceDetailsPrimary

    /**
     * A null argument sets the part to absent, and a non-null one replaces whatever the seed or an
     * earlier call set.
     */
    fun insuranceDetailsBasic(insuranceDetailsBasic: MdlInsuranceDetailsBasic?) =
        apply { this.insuranceDetailsBasic = Optional.fromNullable(insuranceDetailsBasic) }
    fun insuranceDetailsPrimary(insuranceDetailsPrimary: MdlInsuranceDetailsPrimary?) =
        apply { this.insuranceDetailsPrimary = Optional.fromNullable(insuranceDetailsPrimary) }

    fun build(): MdlInsuranceDetails = MdlInsuranceDetails(
        insuranceDetailsBasic = insuranceDetailsBasic,
        insuranceDetailsPrimary = insuranceDetailsPrimary)
}
