/*
 * Injectable controller for the explanation step that adds nothing to MdlRodeoController.
 */
package com.raldafen.mdlcore.activity.inviteparticipant.wizard.step.explain

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController

import javax.inject.Inject

class MdlInviteParticipantExplainWizardStepController @Inject
constructor() : MdlRodeoController()
