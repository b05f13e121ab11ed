package com.raldafen.mdlcore.activity.registration.wizard.payload

import com.raldafen.models.enumz.fwf.FwfGender

import java.util.Date

/**
 * What the benefit-provider steps collect: the company and plan, and, for a dependent, the primary
 * subscriber. Every field may be null.
 */
data class MdlBenefitProviderPayload(
    val benefitProviderName: String?,
    val subscriberId: String?,
    val isDependent: Boolean?,
    val businessUnitId: String?,
    val insurancePlanId: String?,
    val insurancePayerId: String?,
    val affiliationId: String?,
    val firstName: String?,
    val lastName: String?,
    val gender: FwfGender?,
    val birthDate: Date?,
    val zip: String?,
    val primaryFirstName: String?,
    val primaryLastName: String?,
    val primarySubscriberId: String?,
    val primaryBirthDate: Date?,
    val primaryGender: FwfGender?
) {

    fun toBuilder(): MdlBenefitProviderPayloadBuilder {
        return MdlBenefitProviderPayloadBuilder(this)
    }

    companion object {
        @JvmStatic
        fun builder(): MdlBenefitProviderPayloadBuilder {
            return MdlBenefitProviderPayloadBuilder()
        }
    }
}
