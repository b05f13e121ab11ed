/*
 * Event delegate for the invite-form step; it adds nothing to its base class and only passes the
 * injected mediator up.
 */
package com.raldafen.mdlcore.activity.inviteparticipant.wizard.step.inviteform

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepEventDelegate

import javax.inject.Inject

internal class MdlInviteParticipantInviteFormWizardStepEventDelegate @Inject constructor(
        pMediator: MdlInviteParticipantInviteFormWizardStepMediator)
    : FwfRodeoWizardStepEventDelegate<MdlInviteParticipantInviteFormWizardStepMediator>(pMediator)
