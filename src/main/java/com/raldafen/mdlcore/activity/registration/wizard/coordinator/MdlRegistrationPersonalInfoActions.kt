/*
 * Merges the action interfaces of every registration wizard step into one contract, so that a
 * single coordinator can answer all of them.
 */
package com.raldafen.mdlcore.activity.registration.wizard.coordinator

import com.raldafen.mdlcore.activity.registration.wizard.affiliationcoverage.MdlAffiliationCoverageActions
import com.raldafen.mdlcore.activity.registration.wizard.benefitproviderstep1.MdlBenefitProviderActions
import com.raldafen.mdlcore.activity.registration.wizard.benefitproviderstep2.MdlBenefitProviderDependentActions
import com.raldafen.mdlcore.activity.registration.wizard.payload.MdlRegistrationV2WizardPayload
import com.raldafen.mdlcore.activity.registration.wizard.personalinfostep1.MdlRegistrationPersonalInfoPartOneActions
import com.raldafen.mdlcore.activity.registration.wizard.personalinfostep2.MdlRegistrationPersonalInfoPartTwoActions
import com.raldafen.mdlcore.activity.registration.wizard.thankyou.MdlThankYouActions

import io.reactivex.Completable

/**
 * Implementers receive the payload from whichever step fires, so one object can keep the latest
 * copy across all steps.
 */
interface MdlRegistrationPersonalInfoActions : MdlRegistrationPersonalInfoPartOneActions,
                                               MdlRegistrationPersonalInfoPartTwoActions,
                                               MdlBenefitProviderActions,
                                               MdlBenefitProviderDependentActions,
                                               MdlAffiliationCoverageActions,
                                               MdlThankYouActions {
    /**
     * Sends back navigation from any step to the benefit-provider default, which calls onSkip. In
     * the coordinator, that stores the payload and asks the navigator to go back.
     */
    override fun onGoBack(payload: MdlRegistrationV2WizardPayload): Completable = super<MdlBenefitProviderActions>.onGoBack(payload)
}
