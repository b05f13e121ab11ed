/*
 * Turns the coordinator's requests into wizard steps through the launch delegate and the value 2
 * given to FwfNavigator. The explanation step uses the three-argument show with true and false,
 * and the invite form uses show's defaults.
 */
package com.raldafen.mdlcore.activity.inviteparticipant.coordinator

import com.raldafen.mdlcore.activity.inviteparticipant.wizard.step.explain.MdlInviteParticipantExplainWizardStep
import com.raldafen.mdlcore.activity.inviteparticipant.wizard.step.inviteform.MdlInviteParticipantInviteFormWizardStep
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfNavigator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate

import javax.inject.Inject

class MdlInviteParticipantNavigator @Inject constructor(launchDelegate: MdlRodeoLaunchDelegate): FwfNavigator(launchDelegate, 2)
{
    fun showInviteExplanation()
    {
        show(MdlInviteParticipantExplainWizardStep(), true, false)
    }

    fun showInviteForm()
    {
        show(MdlInviteParticipantInviteFormWizardStep())
    }
}
