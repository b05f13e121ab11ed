/*
 * Mutable builder that assembles the insurance payload one field at a time. It holds one var per
 * payload field, each null unless given. Each setter assigns its field and returns the same
 * builder so calls chain. build copies the current values into a new payload. The secondary
 * constructor seeds every field from an existing payload, which is how toBuilder starts an edit.
 */
package com.raldafen.mdlcore.activity.findprovider.payload

import com.raldafen.models.enumz.fwf.FwfGender
import com.raldafen.models.enumz.fwf.FwfRelationship
import com.raldafen.models.model.MdlInsurancePayer
import java.util.Date

class MdlFindProviderWizardPayloadInsuranceProviderBuilder(
    private var insuranceProvider: MdlInsurancePayer? = null,
    private var isDependent: Boolean? = null,
    private var memberId: String? = null,
    private var firstName: String? = null,
    private var lastName: String? = null,
    private var relationship: FwfRelationship? = null,
    private var birthDate: Date? = null,
    private var gender: FwfGender? = null
) {

    /**
     * Arguments are positional and must match the primary constructor's order. memberId, firstName
     * and lastName are all String?, so swapping two of them still compiles but puts values in the
     * wrong fields; keep this list and build in step.
     */
    constructor(mdlFindProviderWizardPayloadInsuranceProvider: MdlFindProviderWizardPayloadInsuranceProvider) : this(
        mdlFindProviderWizardPayloadInsuranceProvider.insuranceProvider,
        mdlFindProviderWizardPayloadInsuranceProvider.isDependent,
        mdlFindProviderWizardPayloadInsuranceProvider.memberId,
        mdlFindProviderWizardPayloadInsuranceProvider.firstName,
        mdlFindProviderWizardPayloadInsuranceProvider.lastName,
        mdlFindProviderWizardPayloadInsuranceProvider.relationship,
        mdlFindProviderWizardPayloadInsuranceProvider.birthDate,
        mdlFindProviderWizardPayloadInsuranceProvider.gender
    ) {
    }

    /**
     * Passing null clears the payer, and no check is made here or in build, so a payload can be
     * built with every field null.
     */
    fun insuranceProvider(insuranceProvider: MdlInsurancePayer?): MdlFindProviderWizardPayloadInsuranceProviderBuilder {
        this.insuranceProvider = insuranceProvider
        return this
    }

    fun isDependent(isDependent: Boolean?): MdlFindProviderWizardPayloadInsuranceProviderBuilder {
        this.isDependent = isDependent
        return this
    }

    fun memberId(memberId: String?): MdlFindProviderWizardPayloadInsuranceProviderBuilder {
        this.memberId = memberId
        return this
    }

    fun firstName(firstName: String?): MdlFindProviderWizardPayloadInsuranceProviderBuilder {
        this.firstName = firstName
        return this
    }

    fun lastName(lastName: String?): MdlFindProviderWizardPayloadInsuranceProviderBuilder {
        this.lastName = lastName
        return this
    }

    fun relationship(relationship: FwfRelationship?): MdlFindProviderWizardPayloadInsuranceProviderBuilder {
        this.relationship = relationship
        return this
    }

    fun birthDate(birthDate: Date?): MdlFindProviderWizardPayloadInsuranceProviderBuilder {
        this.birthDate = birthDate
        return this
    }

    fun gender(gender: FwfGender?): MdlFindProviderWizardPayloadInsuranceProviderBuilder {
        this.gender = gender
        return this
    }

    /**
     * Does not reset the builder. Calling build, then firstName("A"), then build again yields a
     * second payload differing only in firstName. The same birthDate Date object is passed on, not
     * a copy.
     */
    fun build(): MdlFindProviderWizardPayloadInsuranceProvider {
        return MdlFindProviderWizardPayloadInsuranceProvider(
            insuranceProvider,
            isDependent,
            memberId,
            firstName,
            lastName,
            relationship,
            birthDate,
            gender
        )
    }
}
