/*
 * Mutable, chainable builder for MdlBenefitProviderPayload. A builder starts either empty, with
 * every field null, or as a copy of an existing payload's values. Each setter overwrites one field
 * and returns the same builder, and build creates a new payload from the current values. Because
 * the builder stays mutable after build, it can be changed and built again to produce further
 * payloads; payloads already built keep their own values.
 */
package com.raldafen.mdlcore.activity.registration.wizard.payload

import com.raldafen.models.enumz.fwf.FwfGender

import java.util.Date

/**
 * Every constructor parameter defaults to null. So MdlBenefitProviderPayload.builder(), which
 * calls this with no arguments, yields a payload whose fields are all null if nothing is set.
 */
class MdlBenefitProviderPayloadBuilder(
    private var benefitProviderName: String? = null,
    private var subscriberId: String? = null,
    private var isDependent: Boolean? = null,
    private var businessUnitId: String? = null,
    private var insurancePlanId: String? = null,
    private var insurancePayerId: String? = null,
    private var affiliationId: String? = null,
    private var firstName: String? = null,
    private var lastName: String? = null,
    private var gender: FwfGender? = null,
    private var birthDate: Date? = null,
    private var zip: String? = null,
    private var primaryFirstName: String? = null,
    private var primaryLastName: String? = null,
    private var primarySubscriberId: String? = null,
    private var primaryBirthDate: Date? = null,
    private var primaryGender: FwfGender? = null
) {

    /**
     * Used by toBuilder. It copies all seventeen values by position, so the argument order here
     * must match the primary constructor's parameter order exactly, or values land in the wrong
     * fields. Many of them are String?, so a swap would still compile.
     */
    constructor(payload: MdlBenefitProviderPayload) : this(
        payload.benefitProviderName,
        payload.subscriberId,
        payload.isDependent,
        payload.businessUnitId,
        payload.insurancePlanId,
        payload.insurancePayerId,
        payload.affiliationId,
        payload.firstName,
        payload.lastName,
        payload.gender,
        payload.birthDate,
        payload.zip,
        payload.primaryFirstName,
        payload.primaryLastName,
        payload.primarySubscriberId,
        payload.primaryBirthDate,
        payload.primaryGender
    )

    /**
     * Each setter accepts null, which clears a value copied from a payload. For example,
     * toBuilder().subscriberId(null).build() gives a payload equal to the original except that
     * subscriberId is null.
     */
    fun benefitProviderName(benefitProviderName: String?): MdlBenefitProviderPayloadBuilder {
        this.benefitProviderName = benefitProviderName
        return this
    }

    fun subscriberId(subscriberId: String?): MdlBenefitProviderPayloadBuilder {
        this.subscriberId = subscriberId
        return this
    }

    /**
     * A Boolean? setter, so the dependent flag has three states: true, false, and null when it was
     * never set.
     */
    fun isDependent(isDependent: Boolean?): MdlBenefitProviderPayloadBuilder {
        this.isDependent = isDependent
        return this
    }

    fun businessUnitId(businessUnitId: String?): MdlBenefitProviderPayloadBuilder {
        this.businessUnitId = businessUnitId
        return this
    }

    fun insurancePlanId(insurancePlanId: String?): MdlBenefitProviderPayloadBuilder {
        this.insurancePlanId = insurancePlanId
        return this
    }

    fun insurancePayerId(insurancePayerId: String?): MdlBenefitProviderPayloadBuilder {
        this.insurancePayerId = insurancePayerId
        return this
    }

    fun affiliationId(affiliationId: String?): MdlBenefitProviderPayloadBuilder {
        this.affiliationId = affiliationId
        return this
    }

    fun firstName(firstName: String?): MdlBenefitProviderPayloadBuilder {
        this.firstName = firstName
        return this
    }

    fun lastName(lastName: String?): MdlBenefitProviderPayloadBuilder {
        this.lastName = lastName
        return this
    }

    fun gender(gender: FwfGender?): MdlBenefitProviderPayloadBuilder {
        this.gender = gender
        return this
    }

    fun birthDate(birthDate: Date?): MdlBenefitProviderPayloadBuilder {
        this.birthDate = birthDate
        return this
    }

    fun zip(zip: String?): MdlBenefitProviderPayloadBuilder {
        this.zip = zip
        return this
    }

    fun primaryFirstName(primaryFirstName: String?): MdlBenefitProviderPayloadBuilder {
        this.primaryFirstName = primaryFirstName
        return this
    }

    fun primaryLastName(primaryLastName: String?): MdlBenefitProviderPayloadBuilder {
        this.primaryLastName = primaryLastName
        return this
    }

    fun primarySubscriberId(primarySubscriberId: String?): MdlBenefitProviderPayloadBuilder {
        this.primarySubscriberId = primarySubscriberId
        return this
    }

    fun primaryBirthDate(primaryBirthDate: Date?): MdlBenefitProviderPayloadBuilder {
        this.primaryBirthDate = primaryBirthDate
        return this
    }

    fun primaryGender(primaryGender: FwfGender?): MdlBenefitProviderPayloadBuilder {
        this.primaryGender = primaryGender
        return this
    }

    /**
     * Arguments are positional and must follow MdlBenefitProviderPayload's constructor order. No
     * field is checked, so a payload with every field null is valid output.
     */
    fun build(): MdlBenefitProviderPayload = MdlBenefitProviderPayload(
        benefitProviderName,
        subscriberId,
        isDependent,
        businessUnitId,
        insurancePlanId,
        insurancePayerId,
        affiliationId,
        firstName,
        lastName,
        gender,
        birthDate,
        zip,
        primaryFirstName,
        primaryLastName,
        primarySubscriberId,
        primaryBirthDate,
        primaryGender
    )
}
