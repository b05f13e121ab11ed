/*
 * Builds an MdlEligibilityCheckCriteria through chained calls, starting from the values of an
 * existing criteria object. Each of the seventeen fields holds a Guava Optional copied from that
 * seed. Each setter replaces one field and returns the same builder so calls can be chained.
 * build() passes the current fields, in a fixed order, to the criteria constructor, so callers
 * seed the builder, call any setters in any order, then build.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.common.base.Optional.fromNullable
import com.raldafen.models.enumz.fwf.FwfGender
import com.raldafen.models.enumz.fwf.FwfRelationship
import java.util.Date

/**
 * The constructor argument only seeds the fields and is not kept. Omitting it seeds from a
 * criteria made by the no-argument constructor. Passing an existing criteria yields a copy that
 * can be changed field by field without touching the original.
 */
class MdlEligibilityCheckCriteriaBuilder
(mdlEligibilityCheckCriteria: MdlEligibilityCheckCriteria = MdlEligibilityCheckCriteria()) {
    // Every field starts as the seed's Optional object itself, not a copy. Guava Optionals are
    // immutable, so sharing them between the seed and the builder cannot leak changes either way.
    private var firstName: Optional<String> = mdlEligibilityCheckCriteria.firstName
    private var lastName: Optional<String> = mdlEligibilityCheckCriteria.lastName
    private var gender: Optional<FwfGender> = mdlEligibilityCheckCriteria.gender
    private var birthDate: Optional<Date> = mdlEligibilityCheckCriteria.birthDate
    private var affiliationId: Optional<String> = mdlEligibilityCheckCriteria.affiliationId
    private var zip: Optional<String> = mdlEligibilityCheckCriteria.zip
    private var memberId: Optional<String> = mdlEligibilityCheckCriteria.memberId
    // Stored as an Optional so three states stay distinct: absent (unknown), true and false.
    private var isDependent: Optional<Boolean> = mdlEligibilityCheckCriteria.isDependent
    private var primaryGender: Optional<FwfGender> = mdlEligibilityCheckCriteria.primaryGender
    private var relationship: Optional<FwfRelationship> = mdlEligibilityCheckCriteria.relationship
    private var primaryFirstName: Optional<String> = mdlEligibilityCheckCriteria.primaryFirstName
    private var primaryLastName: Optional<String> = mdlEligibilityCheckCriteria.primaryLastName
    private var primaryMemberId: Optional<String> = mdlEligibilityCheckCriteria.primaryMemberId
    private var primaryBirthDate: Optional<Date> = mdlEligibilityCheckCriteria.primaryBirthDate
    private var businessUnitId: Optional<String> = mdlEligibilityCheckCriteria.businessUnitId
    private var insurancePlanId: Optional<String> = mdlEligibilityCheckCriteria.insurancePlanId
    private var insurancePayerId: Optional<String> = mdlEligibilityCheckCriteria.insurancePayerId

    // Every setter follows this pattern. fromNullable turns null into an absent Optional, so
    // passing null clears a value that came from the seed instead of leaving it alone. For
    // example, seeding with firstName present and then calling firstName(null) builds a criteria
    // whose firstName is absent.
    fun firstName(firstName: String?): MdlEligibilityCheckCriteriaBuilder {
        this.firstName = fromNullable(firstName)
        return this
    }

    fun lastName(lastName: String?): MdlEligibilityCheckCriteriaBuilder {
        this.lastName = fromNullable(lastName)
        return this
    }

    fun gender(gender: FwfGender?): MdlEligibilityCheckCriteriaBuilder {
        this.gender = fromNullable(gender)
        return this
    }

    fun birthDate(birthDate: Date?): MdlEligibilityCheckCriteriaBuilder {
        this.birthDate = fromNullable(birthDate)
        return this
    }

    fun affiliationId(affiliationId: String?): MdlEligibilityCheckCriteriaBuilder {
        this.affiliationId = fromNullable(affiliationId)
        return this
    }

    fun zip(zip: String?): MdlEligibilityCheckCriteriaBuilder {
        this.zip = fromNullable(zip)
        return this
    }

    fun memberId(memberId: String?): MdlEligibilityCheckCriteriaBuilder {
        this.memberId = fromNullable(memberId)
        return this
    }

    // A null argument makes the flag absent rather than false, so callers must pass false
    // explicitly to record a non-dependent.
    fun isDependent(isDependent: Boolean?): MdlEligibilityCheckCriteriaBuilder {
        this.isDependent = fromNullable(isDependent)
        return this
    }

    fun primaryGender(primaryGender: FwfGender?): MdlEligibilityCheckCriteriaBuilder {
        this.primaryGender = fromNullable(primaryGender)
        return this
    }

    fun relationship(relationship: FwfRelationship?): MdlEligibilityCheckCriteriaBuilder {
        this.relationship = fromNullable(relationship)
        return this
    }

    fun primaryFirstName(primaryFirstName: String?): MdlEligibilityCheckCriteriaBuilder {
        this.primaryFirstName = fromNullable(primaryFirstName)
        return this
    }

    fun primaryLastName(primaryLastName: String?): MdlEligibilityCheckCriteriaBuilder {
        this.primaryLastName = fromNullable(primaryLastName)
        return this
    }

    fun primaryMemberId(primaryMemberId: String?): MdlEligibilityCheckCriteriaBuilder {
        this.primaryMemberId = fromNullable(primaryMemberId)
        return this
    }

    fun primaryBirthDate(primaryBirthDate: Date?): MdlEligibilityCheckCriteriaBuilder {
        this.primaryBirthDate = fromNullable(primaryBirthDate)
        return this
    }

    fun businessUnitId(businessUnitId: String?): MdlEligibilityCheckCriteriaBuilder {
        this.businessUnitId = fromNullable(businessUnitId)
        return this
    }

    fun insurancePlanId(insurancePlanId: String?): MdlEligibilityCheckCriteriaBuilder {
        this.insurancePlanId = fromNullable(insurancePlanId)
        return this
    }

    fun insurancePayerId(insurancePayerId: String?): MdlEligibilityCheckCriteriaBuilder {
        this.insurancePayerId = fromNullable(insurancePayerId)
        return this
    }

    // The builder stays usable after build. Each call creates a new criteria from the current
    // field values, so later setter calls affect only later builds.
    fun build(): MdlEligibilityCheckCriteria {
        // Arguments are passed by position. Many neighbouring parameters share the type
        // Optional<String>, so a change to the constructor's parameter order must be matched here,
        // or values would land in the wrong fields with no compile error.
        return MdlEligibilityCheckCriteria(firstName, lastName, gender, birthDate, affiliationId, zip, memberId, isDependent,
                primaryGender, relationship, primaryFirstName, primaryLastName, primaryMemberId, primaryBirthDate,
                businessUnitId, insurancePlanId, insurancePayerId)
    }
}
