/*
 * Accumulates the five referral fields in mutable copies and produces an immutable
 * MdlPatientSpecialtyReferral on build; starting from an existing referral lets callers change a
 * few fields and keep the rest.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlPatientSpecialtyReferralBuilder @JvmOverloads constructor(
    referral: MdlPatientSpecialtyReferral = MdlPatientSpecialtyReferral()
) {

    private var isEligible: Optional<Boolean> = referral.isEligible
    private var patientFirstName: Optional<String> = referral.patientFirstName
    private var providerName: Optional<String> = referral.providerName
    private var affiliationName: Optional<String> = referral.affiliationName
    private var specialtyType: Optional<String> = referral.specialtyType

    /**
     * Each setter wraps its argument with Optional.fromNullable, so passing null clears the field
     * to absent rather than keeping the earlier value; setters return this for chaining.
     */
    fun isEligible(isEligible: Boolean?): MdlPatientSpecialtyReferralBuilder {
        this.isEligible = (Optional.fromNullable(isEligible))
        return this
    }

    fun patientFirstName(patientFirstName: String?): MdlPatientSpecialtyReferralBuilder {
        this.patientFirstName = (Optional.fromNullable(patientFirstName))
        return this
    }

    fun providerName(providerName: String?): MdlPatientSpecialtyReferralBuilder {
        this.providerName = (Optional.fromNullable(providerName))
        return this
    }

    fun affiliationName(affiliationName: String?): MdlPatientSpecialtyReferralBuilder {
        this.affiliationName = (Optional.fromNullable(affiliationName))
        return this
    }

    fun specialtyType(specialtyType: String?): MdlPatientSpecialtyReferralBuilder {
        this.specialtyType = (Optional.fromNullable(specialtyType))
        return this
    }


    /**
     * Reads the current fields without resetting them, so the builder can be reused and each call
     * returns a new referral.
     */
    fun build(): MdlPatientSpecialtyReferral {
        return MdlPatientSpecialtyReferral(
            isEligible = isEligible,
            patientFirstName = patientFirstName,
            providerName = providerName,
            affiliationName = affiliationName,
            specialtyType = specialtyType
        )
    }


}
