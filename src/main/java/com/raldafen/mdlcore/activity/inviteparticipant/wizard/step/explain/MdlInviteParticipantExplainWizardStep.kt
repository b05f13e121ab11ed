/*
 * Declares the explanation step of the invite-participant wizard. It ties the step to its event
 * delegate type, to its Dagger component from
 * MdlInviteParticipantExplainWizardStepDependencyFactory, to the INVITE_PARTICIPANT_EXPLAIN
 * analytics screen, and to its class's simple name as the screen class name.
 */
package com.raldafen.mdlcore.activity.inviteparticipant.wizard.step.explain

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStep
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

internal class MdlInviteParticipantExplainWizardStep : FwfRodeoWizardStep<
        MdlInviteParticipantExplainWizardStep,
        MdlInviteParticipantExplainWizardStepEventDelegate>() {

    /**
     * A new component is built on each call from this step and the given session.
     */
    override fun buildDaggerComponent(pSession: MdlSession):
            RodeoDependencyFactory.Component<MdlInviteParticipantExplainWizardStep> =
            MdlInviteParticipantExplainWizardStepDependencyFactory.buildDaggerComponent(this, pSession)

    override fun getAnalyticsScreenName(): MdlAnalyticScreen
        = MdlAnalyticScreen.INVITE_PARTICIPANT_EXPLAIN

    override fun getScreenClassName(): String
        = javaClass.simpleName
}
