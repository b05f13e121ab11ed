/*
 * Immutable, all-nullable bundle of date of birth, gender, phone number, location,
 * benefit-provider flag and affiliation id; changes go through a builder, either fresh from
 * builder() or seeded by toBuilder(), whose build() returns a new instance.
 */
package com.raldafen.mdlcore.activity.registration.wizard.personalinfostep2

import com.raldafen.models.enumz.fwf.FwfGender

import java.util.Date

import kotlin.jvm.JvmStatic

data class MdlRegistrationWizardPayloadBasicInfoTwo(val dateOfBirth: Date?,
                                                    val gender: FwfGender?,
                                                    val phoneNumber: String?,
                                                    val location: String?,
                                                    val isBenefitProvider: Boolean?,
                                                    val affiliationId: Int?) {
    fun toBuilder(): MdlRegistrationWizardPayloadBasicInfoTwoBuilder = MdlRegistrationWizardPayloadBasicInfoTwoBuilder(this)

    /**
     * Every other field is carried over unchanged; for example, calling it with 7 on an instance
     * whose affiliationId is 3 returns a new instance holding 7, while the original still holds 3.
     */
    fun withAffiliationId(affiliationId: Int?): MdlRegistrationWizardPayloadBasicInfoTwo = toBuilder().affiliationId(affiliationId).build()

    companion object {
        @JvmStatic
        fun builder(): MdlRegistrationWizardPayloadBasicInfoTwoBuilder = MdlRegistrationWizardPayloadBasicInfoTwoBuilder()
    }
}
