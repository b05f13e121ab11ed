/*
 * Collects field values for an MdlAffiliationEligibility through chained setters and assembles
 * them in build. The constructor seeds all eleven fields from a starting instance, so the builder
 * either starts empty or edits a copy of an existing record. Each setter wraps its nullable
 * argument in an Optional, replaces one field and returns the same builder. Setters may be called
 * in any order and more than once, and the last call for a field wins.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import java.util.Date

/**
 * The default argument is a record whose fields are all absent, so builder() starts blank. Passing
 * an existing record, for example one whose type is DTC, keeps that type until type(...) is
 * called.
 */
class MdlAffiliationEligibilityBuilder(mdlAffiliationEligibility: MdlAffiliationEligibility = MdlAffiliationEligibility()) {
    private var isChildAffiliation: Optional<Boolean>
    private var affiliationId: Optional<Int>
    private var name: Optional<String>
    private var description: Optional<String>
    private var chargeAmount: Optional<Double>
    private var type: Optional<String>
    private var preregistrationDate: Optional<Date>
    private var activationDate: Optional<Date>
    private var subPlanAffiliations: Optional<List<MdlSubPlanAffiliation>>
    private var organization: Optional<MdlOrganization>
    private var businessUnits: Optional<List<MdlBusinessUnit>>

    /**
     * Copies each field reference from the seed record. The source record is not modified, since
     * the data class properties are read-only vals.
     */
    init {
        isChildAffiliation = mdlAffiliationEligibility.isChildAffiliation
        affiliationId = mdlAffiliationEligibility.affiliationId
        name = mdlAffiliationEligibility.name
        description = mdlAffiliationEligibility.description
        chargeAmount = mdlAffiliationEligibility.chargeAmount
        type = mdlAffiliationEligibility.type
        preregistrationDate = mdlAffiliationEligibility.preregistrationDate
        activationDate = mdlAffiliationEligibility.activationDate
        subPlanAffiliations = mdlAffiliationEligibility.subPlanAffiliations
        organization = mdlAffiliationEligibility.organization
        businessUnits = mdlAffiliationEligibility.businessUnits
    }

    fun isChildAffiliation(isChildAffiliation: Boolean?): MdlAffiliationEligibilityBuilder {
        // fromNullable turns null into absent, so isChildAffiliation(null) clears a value
        // inherited from the seed record rather than leaving it in place.
        this.isChildAffiliation = Optional.fromNullable(isChildAffiliation)
        return this
    }

    fun affiliationId(affiliationId: Int?): MdlAffiliationEligibilityBuilder {
        this.affiliationId = Optional.fromNullable(affiliationId)
        return this
    }

    fun name(name: String?): MdlAffiliationEligibilityBuilder {
        this.name = Optional.fromNullable(name)
        return this
    }

    fun description(description: String?): MdlAffiliationEligibilityBuilder {
        this.description = Optional.fromNullable(description)
        return this
    }

    fun chargeAmount(chargeAmount: Double?): MdlAffiliationEligibilityBuilder {
        this.chargeAmount = Optional.fromNullable(chargeAmount)
        return this
    }

    fun type(type: String?): MdlAffiliationEligibilityBuilder {
        this.type = Optional.fromNullable(type)
        return this
    }

    fun preregistrationDate(preregistrationDate: Date?): MdlAffiliationEligibilityBuilder {
        this.preregistrationDate = Optional.fromNullable(preregistrationDate)
        return this
    }

    fun activationDate(activationDate: Date?): MdlAffiliationEligibilityBuilder {
        this.activationDate = Optional.fromNullable(activationDate)
        return this
    }

    fun subPlanAffiliations(subPlanAffiliations: List<MdlSubPlanAffiliation>?): MdlAffiliationEligibilityBuilder {
        this.subPlanAffiliations = Optional.fromNullable(subPlanAffiliations)
        return this
    }

    fun organization(organization: MdlOrganization?): MdlAffiliationEligibilityBuilder {
        this.organization = Optional.fromNullable(organization)
        return this
    }

    fun businessUnits(businessUnits: List<MdlBusinessUnit>?): MdlAffiliationEligibilityBuilder {
        this.businessUnits = Optional.fromNullable(businessUnits)
        return this
    }

    /**
     * Arguments are passed by position, so their order must match the data class constructor.
     * name, description and type all have type Optional<String>, and the two dates both have type
     * Optional<Date>, so swapping values within either group would still compile but put them in
     * the wrong fields. Each call returns a new instance, and later setter calls don't change
     * instances already built.
     */
    fun build(): MdlAffiliationEligibility {
        return MdlAffiliationEligibility(
            isChildAffiliation,
            affiliationId,
            name,
            description,
            chargeAmount,
            type,
            preregistrationDate,
            activationDate,
            subPlanAffiliations,
            organization,
            businessUnits
        )
    }
}
