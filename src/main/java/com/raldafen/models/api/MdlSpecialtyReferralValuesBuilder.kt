/*
 * Collects the four optional text fields of a specialty referral and assembles a new values object
 * from them. The constructor seeds each field from a starting object, so a builder made from an
 * existing value changes only the fields whose setters are called. Each setter wraps its nullable
 * argument and returns the same builder for chaining. build() passes the current fields by
 * position, in the order patient, provider, affiliation, specialty.
 */
package com.raldafen.models.api

import com.google.common.base.Optional

class MdlSpecialtyReferralValuesBuilder(
        values: MdlSpecialtyReferralValues = MdlSpecialtyReferralValues()
) {
    private var patientFirstName: Optional<String> = values.patientFirstName
    private var providerName: Optional<String> = values.providerName
    private var affiliationName: Optional<String> = values.affiliationName
    private var specialtyType: Optional<String> = values.specialtyType

    fun patientFirstName(patientFirstName: String?): MdlSpecialtyReferralValuesBuilder {
        // Passing null stores Optional.absent(), which clears any value seeded from the starting
        // object.
        this.patientFirstName = Optional.fromNullable(patientFirstName)
        return this
    }

    fun providerName(providerName: String?): MdlSpecialtyReferralValuesBuilder {
        this.providerName = Optional.fromNullable(providerName)
        return this
    }

    fun affiliationName(affiliationName: String?): MdlSpecialtyReferralValuesBuilder {
        this.affiliationName = Optional.fromNullable(affiliationName)
        return this
    }

    fun specialtyType(specialtyType: String?): MdlSpecialtyReferralValuesBuilder {
        this.specialtyType = Optional.fromNullable(specialtyType)
        return this
    }

    fun build(): MdlSpecialtyReferralValues {
        return MdlSpecialtyReferralValues(
                patientFirstName,
                providerName,
                affiliationName,
                specialtyType
        )
    }
}
