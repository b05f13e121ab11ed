/*
 * Routes invite-participant screen events to its mediator, adding no behaviour beyond
 * MdlRodeoEventDelegate.
 */
package com.raldafen.mdlcore.activity.inviteparticipant

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

class MdlInviteParticipantEventDelegate @Inject constructor(
        pMediator : MdlInviteParticipantMediator)
    : MdlRodeoEventDelegate<MdlInviteParticipantMediator>(pMediator)
{
}
