/*
 * Event delegate for the explanation step; it only passes the injected mediator to
 * FwfRodeoWizardStepEventDelegate and adds no behavior.
 */
package com.raldafen.mdlcore.activity.inviteparticipant.wizard.step.explain

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepEventDelegate

import javax.inject.Inject

class MdlInviteParticipantExplainWizardStepEventDelegate @Inject
constructor(pMediator: MdlInviteParticipantExplainWizardStepMediator) : FwfRodeoWizardStepEventDelegate<MdlInviteParticipantExplainWizardStepMediator>(pMediator)
