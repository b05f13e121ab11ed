/*
 * Maps each registration wizard step to a show call on the base wizard navigator, and the
 * coordinator decides which of these to call. A single instance is shared, so a step count the
 * coordinator changes stays in place for later steps.
 */
package com.raldafen.mdlcore.activity.registration.wizard.coordinator

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.activity.registration.wizard.affiliationcoverage.MdlAffiliationCoverageWizardStep
import com.raldafen.mdlcore.activity.registration.wizard.benefitproviderstep1.MdlBenefitProviderWizardStep
import com.raldafen.mdlcore.activity.registration.wizard.benefitproviderstep2.MdlBenefitProviderDependentWizardStep
import com.raldafen.mdlcore.activity.registration.wizard.personalinfostep1.MdlRegistrationPersonalInfoPartOneWizardStep
import com.raldafen.mdlcore.activity.registration.wizard.personalinfostep2.MdlRegistrationPersonalInfoPartTwoWizardStep
import com.raldafen.mdlcore.activity.registration.wizard.thankyou.MdlThankYouWizardStep
import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfNavigator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Passes the launch delegate, the number 2, and the progress bar and title view ids to the base
 * navigator. The coordinator may later set totalSteps to 3.
 */
@Singleton
class MdlRegistrationPersonalInfoNavigator @Inject constructor(launchDelegate: MdlRodeoLaunchDelegate)
    : FwfNavigator(launchDelegate, 2, R.id.progress_bar, R.id.title_text_view)
{
    fun showRegistrationPersonalInfoPartOne() {
        // The first step is the only one shown with extra flags; every other step uses the
        // defaults of the base show.
        show(MdlRegistrationPersonalInfoPartOneWizardStep(), true, false)
    }

    fun showRegistrationPersonalInfoPartTwo() {
        show(MdlRegistrationPersonalInfoPartTwoWizardStep())
    }

    fun showBenefitProviderPartOne() {
        show(MdlBenefitProviderWizardStep())
    }

    fun showBenefitProviderPartTwo() {
        show(MdlBenefitProviderDependentWizardStep())
    }

    fun showAffiliationCoverage() {
        show(MdlAffiliationCoverageWizardStep())
    }

    fun showThankYou() {
        show(MdlThankYouWizardStep())
    }

    fun goToDashboard() {
        // Ends the wizard by giving the launch delegate to the authentication center, which starts
        // its launch target.
        MdlApplicationSupport.getAuthenticationCenter().startActivityLaunchTarget(launchDelegate)
    }
}
