/*
 * Starts from a copy of a given plan's three fields, or all absent by default, and lets chained
 * calls replace them before build() makes a new plan.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlInsurancePlanBuilder @JvmOverloads constructor(mdlInsurancePlan: MdlInsurancePlan = MdlInsurancePlan()) {

    private var id: Optional<Int> = mdlInsurancePlan.id
    private var name: Optional<String> = mdlInsurancePlan.name
    private var insurancePayerId: Optional<Int> = mdlInsurancePlan.insurancePayerId

    fun id(id: Int?): MdlInsurancePlanBuilder {
        this.id = Optional.fromNullable(id)
        return this
    }

    fun name(name: String?): MdlInsurancePlanBuilder {
        this.name = Optional.fromNullable(name)
        return this
    }

    fun insurancePayerId(insurancePayerId: Int?): MdlInsurancePlanBuilder {
        // Passing null clears the payer id to absent, so a builder seeded from a plan with payer 7
        // then given null builds a plan with no payer id.
        this.insurancePayerId = Optional.fromNullable(insurancePayerId)
        return this
    }

    fun build(): MdlInsurancePlan {
        // Fields not set since construction keep the values copied from the source plan.
        return MdlInsurancePlan(id, name, insurancePayerId)
    }
}
