/*
 * Collects field values for an MdlDtcInsuranceEligibility and creates a new instance on build().
 * It starts from a given instance, so an existing record can be copied and only some fields
 * changed. Each setter returns the same builder, so calls chain in any order, and a later call to
 * the same setter overwrites an earlier one.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

/**
 * The default argument has every field absent, so builder() starts from a record with nothing set.
 */
class MdlDtcInsuranceEligibilityBuilder(
    mdlDtcInsuranceEligibility: MdlDtcInsuranceEligibility = MdlDtcInsuranceEligibility()
) {
    private var id: Optional<Int> = mdlDtcInsuranceEligibility.id
    private var memberId: Optional<String> = mdlDtcInsuranceEligibility.memberId
    private var insurancePayerId: Optional<Int> = mdlDtcInsuranceEligibility.insurancePayerId
    private var isDependent: Optional<Boolean> = mdlDtcInsuranceEligibility.isDependent
    private var isEligible: Optional<Boolean> = mdlDtcInsuranceEligibility.isEligible
    private var errors: Optional<List<MdlInsuranceError>> = mdlDtcInsuranceEligibility.errors
    private var insuranceDetailsPrimary: Optional<MdlInsuranceDetailsPrimary> =
        mdlDtcInsuranceEligibility.insuranceDetailsPrimary

    fun id(id: Int?): MdlDtcInsuranceEligibilityBuilder {
        // Optional.fromNullable turns a null argument into absent instead of failing. For example,
        // copying a record with id 5 and then calling id(null) gives a built record whose id is
        // absent.
        this.id = Optional.fromNullable(id)
        return this
    }

    fun memberId(memberId: String?): MdlDtcInsuranceEligibilityBuilder {
        this.memberId = Optional.fromNullable(memberId)
        return this
    }

    fun insurancePayerId(insurancePayerId: Int?): MdlDtcInsuranceEligibilityBuilder {
        this.insurancePayerId = Optional.fromNullable(insurancePayerId)
        return this
    }

    fun isDependent(isDependent: Boolean?): MdlDtcInsuranceEligibilityBuilder {
        this.isDependent = Optional.fromNullable(isDependent)
        return this
    }

    fun isEligible(isEligible: Boolean?): MdlDtcInsuranceEligibilityBuilder {
        this.isEligible = Optional.fromNullable(isEligible)
        return this
    }

    fun errors(errors: List<MdlInsuranceError>?): MdlDtcInsuranceEligibilityBuilder {
        // The list is wrapped as passed, so changes to it by the caller after this call are
        // visible in the built record.
        this.errors = Optional.fromNullable(errors)
        return this
    }

    fun insuranceDetailsPrimary(insuranceDetailsPrimary: MdlInsuranceDetailsPrimary?): MdlDtcInsuranceEligibilityBuilder {
        this.insuranceDetailsPrimary = Optional.fromNullable(insuranceDetailsPrimary)
        return this
    }

    /**
     * Builds a fresh instance from the current fields and leaves the builder usable. Calling
     * build() again after more setter calls gives a second instance that reflects the new state.
     */
    fun build(): MdlDtcInsuranceEligibility {
        return MdlDtcInsuranceEligibility(
            id, memberId, insurancePayerId, isDependent, isEligible, errors, insuranceDetailsPrimary
        )
    }
}
