/*
 * Declares the invite-form step of the invite-participant wizard. For screen tracking it names
 * itself by its runtime class name and reports the invite-participant-form analytics screen. It
 * hands the building of its dependencies to the step's dependency factory, passing in itself and
 * the session.
 */
package com.raldafen.mdlcore.activity.inviteparticipant.wizard.step.inviteform

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStep
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

internal class MdlInviteParticipantInviteFormWizardStep : FwfRodeoWizardStep<MdlInviteParticipantInviteFormWizardStep, MdlInviteParticipantInviteFormWizardStepEventDelegate>() {

    override fun getScreenClassName(): String
        = this.javaClass.simpleName

    override fun getAnalyticsScreenName(): MdlAnalyticScreen {
        return MdlAnalyticScreen.INVITE_PARTICIPANT_FORM
    }

    override fun buildDaggerComponent(pSession: MdlSession): RodeoDependencyFactory.Component<MdlInviteParticipantInviteFormWizardStep> {
        return MdlInviteParticipantInviteFormWizardStepDependencyFactory.buildDaggerComponent(this, pSession)
    }
}
