/*
 * Injectable controller for the invite-participant screen that adds nothing to MdlRodeoController.
 */
package com.raldafen.mdlcore.activity.inviteparticipant

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController

import javax.inject.Inject

class MdlInviteParticipantController
@Inject constructor()
    : MdlRodeoController()
{
}
