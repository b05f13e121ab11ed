/*
 * Binds the invite-participant activity to its layout, passing the activity and view-binding
 * action to FwfRodeoView unchanged.
 */
package com.raldafen.mdlcore.activity.inviteparticipant

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView

import io.reactivex.functions.Consumer

import javax.inject.Inject

class MdlInviteParticipantView @Inject constructor(
        pActivity: MdlInviteParticipantActivity,
        pViewBindingAction: Consumer<RodeoView<MdlInviteParticipantActivity>>
) : FwfRodeoView<MdlInviteParticipantActivity>(pActivity, pViewBindingAction)
{
    /**
     * The one screen-specific setting is the layout resource activity__invite_participant.
     */
    override fun getLayoutResource(): Int
        = R.layout.activity__invite_participant
}
