/*
 * Declares the invite-form step's submit action as a Completable.
 */
package com.raldafen.mdlcore.activity.inviteparticipant.wizard.step.inviteform

import io.reactivex.Completable

interface MdlInviteParticipantInviteFormNavigationActions {
    fun onSubmitInviteForm(): Completable
}
