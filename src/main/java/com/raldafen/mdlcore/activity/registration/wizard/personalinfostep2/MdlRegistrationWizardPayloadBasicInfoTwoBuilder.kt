/*
 * Mutable builder for the payload that starts either empty, with every field null, or seeded from
 * an existing payload. Each setter overwrites one field and returns the same builder so calls can
 * be chained, and build() snapshots the current values into a new payload. Setter calls made after
 * build() do not change payloads already built, and calling build() twice yields two equal but
 * separate objects.
 */
package com.raldafen.mdlcore.activity.registration.wizard.personalinfostep2

import com.raldafen.models.enumz.fwf.FwfGender

import java.util.Date

class MdlRegistrationWizardPayloadBasicInfoTwoBuilder(private var dateOfBirth: Date? = null,
                                                      private var gender: FwfGender? = null,
                                                      private var phoneNumber: String? = null,
                                                      private var location: String? = null,
                                                      private var isBenefitProvider: Boolean? = null,
                                                      private var affiliationId: Int? = null) {

    /**
     * Seeds all six fields from the given payload so that unset fields keep its values; the Date
     * reference is passed through as is.
     */
    constructor(mdlRegistrationWizardPayloadBasicInfoTwo: MdlRegistrationWizardPayloadBasicInfoTwo) : this(
            mdlRegistrationWizardPayloadBasicInfoTwo.dateOfBirth,
            mdlRegistrationWizardPayloadBasicInfoTwo.gender,
            mdlRegistrationWizardPayloadBasicInfoTwo.phoneNumber,
            mdlRegistrationWizardPayloadBasicInfoTwo.location,
            mdlRegistrationWizardPayloadBasicInfoTwo.isBenefitProvider,
            mdlRegistrationWizardPayloadBasicInfoTwo.affiliationId)

    /**
     * Null clears the field, and no value is checked here, so any date is stored exactly as given.
     */
    fun dateOfBirth(dateOfBirth: Date?): MdlRegistrationWizardPayloadBasicInfoTwoBuilder {
        this.dateOfBirth = dateOfBirth
        return this
    }

    fun gender(gender: FwfGender?): MdlRegistrationWizardPayloadBasicInfoTwoBuilder {
        this.gender = gender
        return this
    }

    fun phoneNumber(phoneNumber: String?): MdlRegistrationWizardPayloadBasicInfoTwoBuilder {
        this.phoneNumber = phoneNumber
        return this
    }

    fun location(location: String?): MdlRegistrationWizardPayloadBasicInfoTwoBuilder {
        this.location = location
        return this
    }

    fun isBenefitProvider(isBenefitProvider: Boolean?): MdlRegistrationWizardPayloadBasicInfoTwoBuilder {
        this.isBenefitProvider = isBenefitProvider
        return this
    }

    fun affiliationId(affiliationId: Int?): MdlRegistrationWizardPayloadBasicInfoTwoBuilder {
        this.affiliationId = affiliationId
        return this
    }

    /**
     * Argument order must match the payload constructor, because phoneNumber and location are both
     * String? and a swap between them would still compile.
     */
    fun build(): MdlRegistrationWizardPayloadBasicInfoTwo =
            MdlRegistrationWizardPayloadBasicInfoTwo(dateOfBirth, gender, phoneNumber, location, isBenefitProvider, affiliationId)
}
