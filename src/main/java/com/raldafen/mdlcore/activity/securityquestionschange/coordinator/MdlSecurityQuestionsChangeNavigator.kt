/*
 * Turns the flow's two steps into wizard steps that are shown through FwfNavigator's show, using
 * the injected launch delegate.
 */
package com.raldafen.mdlcore.activity.securityquestionschange.coordinator

import com.raldafen.mdlcore.activity.passwordchange.wizard.step.verifycurrentpassword.MdlPasswordChangeVerifyCurrentPasswordWizardStep
import com.raldafen.mdlcore.activity.securityquestionschange.wizard.step.updatesecurityquestions.MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStep
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfNavigator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MdlSecurityQuestionsChangeNavigator @Inject constructor(
        launchDelegate : MdlRodeoLaunchDelegate
) : FwfNavigator(launchDelegate, 2) {

    /**
     * Passes true and false to show explicitly, while the update step below relies on show's
     * defaults.
     */
    fun showVerifyCurrentPassword() {
        // we reuse the password change wizard step
        show(MdlPasswordChangeVerifyCurrentPasswordWizardStep(), true, false)
    }

    fun showUpdateSecurityQuestions() {
        // A new step instance is created on every call, so no step state carries over between
        // visits.
        show(MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStep())
    }
}
