/*
 * Holds the five nullable sections of a registration wizard and produces updated copies of them,
 * one section at a time. Each with method goes through MdlRegistrationV2WizardPayloadBuilder:
 * toBuilder loads every current field into a builder, one setter replaces a single field, and
 * build returns a new instance while the receiver stays unchanged.
 */
package com.raldafen.mdlcore.activity.registration.wizard.payload

import com.raldafen.mdlcore.activity.registration.wizard.personalinfostep1.MdlRegistrationWizardPayloadBasicInfo
import com.raldafen.mdlcore.activity.registration.wizard.personalinfostep2.MdlRegistrationWizardPayloadBasicInfoTwo
import com.raldafen.models.model.MdlAffiliation
import com.raldafen.models.model.MdlPatientRegistration

/**
 * Every field is nullable, so a payload with only some sections set is a valid value, and readers
 * must null-check each section.
 */
data class MdlRegistrationV2WizardPayload(
    val registrationWizardPayloadBasicInfo: MdlRegistrationWizardPayloadBasicInfo?,
    val registrationWizardPayloadBasicInfoTwo: MdlRegistrationWizardPayloadBasicInfoTwo?,
    val affiliation: MdlAffiliation?,
    val patientRegistration: MdlPatientRegistration?,
    val benefitProviderPayload: MdlBenefitProviderPayload?
) {

    /**
     * Uses the builder's copying constructor, so changes made on the returned builder never reach
     * this instance.
     */
    fun toBuilder(): MdlRegistrationV2WizardPayloadBuilder {
        return MdlRegistrationV2WizardPayloadBuilder(this)
    }

    /**
     * The with methods take non-null arguments, so they cannot clear a section; to reset one to
     * null, call toBuilder and pass null to the setter.
     */
    fun withBasicInfo(registrationWizardPayloadBasicInfo: MdlRegistrationWizardPayloadBasicInfo): MdlRegistrationV2WizardPayload {
        return toBuilder().registrationWizardPayloadBasicInfo(registrationWizardPayloadBasicInfo).build()
    }

    fun withBasicInfoTwo(registrationWizardPayloadBasicInfoTwo: MdlRegistrationWizardPayloadBasicInfoTwo): MdlRegistrationV2WizardPayload {
        return toBuilder().registrationWizardPayloadBasicInfoTwo(registrationWizardPayloadBasicInfoTwo).build()
    }

    fun withAffiliation(affiliation: MdlAffiliation): MdlRegistrationV2WizardPayload {
        return toBuilder().affiliation(affiliation).build()
    }

    fun withPatientRegistration(patientRegistration: MdlPatientRegistration): MdlRegistrationV2WizardPayload {
        return toBuilder().patientRegistration(patientRegistration).build()
    }

    fun withBenefitProviderPayload(benefitProviderPayload: MdlBenefitProviderPayload): MdlRegistrationV2WizardPayload {
        return toBuilder().benefitProviderPayload(benefitProviderPayload).build()
    }

    companion object {
        /**
         * JvmStatic lets Java callers write MdlRegistrationV2WizardPayload.builder() without going
         * through Companion. The returned builder starts with every section null.
         */
        @JvmStatic
        fun builder(): MdlRegistrationV2WizardPayloadBuilder {
            return MdlRegistrationV2WizardPayloadBuilder()
        }
    }
}
