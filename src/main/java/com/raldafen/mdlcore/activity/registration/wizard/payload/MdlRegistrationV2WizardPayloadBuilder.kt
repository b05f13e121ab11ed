/*
 * Collects the five registration wizard sections in mutable fields and turns them into an
 * immutable MdlRegistrationV2WizardPayload. A builder starts empty through the defaulted primary
 * constructor, or as a copy of an existing payload through the secondary constructor. Setters can
 * then be chained in any order, and build captures whatever values are set at that moment.
 */
package com.raldafen.mdlcore.activity.registration.wizard.payload

import com.raldafen.mdlcore.activity.registration.wizard.personalinfostep1.MdlRegistrationWizardPayloadBasicInfo
import com.raldafen.mdlcore.activity.registration.wizard.personalinfostep2.MdlRegistrationWizardPayloadBasicInfoTwo
import com.raldafen.models.model.MdlAffiliation
import com.raldafen.models.model.MdlPatientRegistration

class MdlRegistrationV2WizardPayloadBuilder(
    private var registrationWizardPayloadBasicInfo: MdlRegistrationWizardPayloadBasicInfo? = null,
    private var registrationWizardPayloadBasicInfoTwo: MdlRegistrationWizardPayloadBasicInfoTwo? = null,
    private var affiliation: MdlAffiliation? = null,
    private var patientRegistration: MdlPatientRegistration? = null,
    private var benefitProviderPayload: MdlBenefitProviderPayload? = null
) {

    /**
     * Copies references to all five sections, so the original payload and anything built from here
     * share the same section objects rather than duplicates.
     */
    constructor(mdlRegistrationV2WizardPayload: MdlRegistrationV2WizardPayload) : this(
        mdlRegistrationV2WizardPayload.registrationWizardPayloadBasicInfo,
        mdlRegistrationV2WizardPayload.registrationWizardPayloadBasicInfoTwo,
        mdlRegistrationV2WizardPayload.affiliation,
        mdlRegistrationV2WizardPayload.patientRegistration,
        mdlRegistrationV2WizardPayload.benefitProviderPayload
    )

    /**
     * Each setter accepts null, which is the only way to clear a section. It overwrites any
     * earlier value, so the last call wins, and it returns this for chaining.
     */
    fun registrationWizardPayloadBasicInfo(registrationWizardPayloadBasicInfo: MdlRegistrationWizardPayloadBasicInfo?): MdlRegistrationV2WizardPayloadBuilder {
        this.registrationWizardPayloadBasicInfo = registrationWizardPayloadBasicInfo
        return this
    }

    fun registrationWizardPayloadBasicInfoTwo(registrationWizardPayloadBasicInfoTwo: MdlRegistrationWizardPayloadBasicInfoTwo?): MdlRegistrationV2WizardPayloadBuilder {
        this.registrationWizardPayloadBasicInfoTwo = registrationWizardPayloadBasicInfoTwo
        return this
    }

    fun affiliation(affiliation: MdlAffiliation?): MdlRegistrationV2WizardPayloadBuilder {
        this.affiliation = affiliation
        return this
    }

    fun patientRegistration(patientRegistration: MdlPatientRegistration?): MdlRegistrationV2WizardPayloadBuilder {
        this.patientRegistration = patientRegistration
        return this
    }

    fun benefitProviderPayload(benefitProviderPayload: MdlBenefitProviderPayload?): MdlRegistrationV2WizardPayloadBuilder {
        this.benefitProviderPayload = benefitProviderPayload
        return this
    }

    /**
     * Creates a fresh payload on each call without resetting any field, so one builder can produce
     * several payloads, each reflecting the setter calls made up to that point. The arguments
     * follow the data class's constructor order.
     */
    fun build(): MdlRegistrationV2WizardPayload {
        return MdlRegistrationV2WizardPayload(
            registrationWizardPayloadBasicInfo,
            registrationWizardPayloadBasicInfoTwo,
            affiliation,
            patientRegistration,
            benefitProviderPayload
        )
    }
}
