/*
 * Declares the explain step's next action as a Completable.
 */
package com.raldafen.mdlcore.activity.inviteparticipant.wizard.step.explain

import io.reactivex.Completable

interface MdlInviteParticipantExplainNavigationActions {
    fun onExplainNext(): Completable
}
