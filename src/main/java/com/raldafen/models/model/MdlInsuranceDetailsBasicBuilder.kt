/*
 * Gathers basic insurance fields for a new MdlInsuranceDetailsBasic, starting from a seed
 * instance, which is empty by default, so an existing value can be copied and partly changed.
 * Setters return the builder for chaining, and build copies the current fields into a new
 * instance.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlInsuranceDetailsBasicBuilder(mdlInsuranceDetailsBasic: MdlInsuranceDetailsBasic = MdlInsuranceDetailsBasic()) {

    private var insurancePayerId = mdlInsuranceDetailsBasic.insurancePayerId
    private var memberId = mdlInsuranceDetailsBasic.memberId
    private var isDependent = mdlInsuranceDetailsBasic.isDependent

    /**
     * Optional.fromNullable turns null into absent, so passing null clears the seed's value
     * instead of keeping it.
     */
    fun insurancePayerId(insurancePayerId: Int?) = apply { this.insurancePayerId = Optional.fromNullable(insurancePayerId) }
    fun memberId(memberId: String?) = apply { this.memberId = Optional.fromNullable(memberId) }
    fun isDependent(isDependent: Boolean?) = apply { this.isDependent = Optional.fromNullable(isDependent) }

    /**
     * Each call takes the fields as they are now, so later setter calls do not change instances
     * already built.
     */
    fun build(): MdlInsuranceDetailsBasic = MdlInsuranceDetailsBasic(
        insurancePayerId = insurancePayerId,
        memberId = memberId,
        isDependent = isDependent)
}
