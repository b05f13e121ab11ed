/*
 * Drives the invite-participant wizard: start shows the explanation step, onExplainNext moves to
 * the invite form, and onSubmitInviteForm finishes the activity. Each method wraps one navigator
 * call in a lambda emitted from Maybe.just. It lets successOnMainThread invoke that lambda and
 * then drops the value with ignoreElement. Nothing navigates until the returned Completable is
 * subscribed.
 */
package com.raldafen.mdlcore.activity.inviteparticipant.coordinator

import com.raldafen.mdlcore.activity.inviteparticipant.payload.MdlInviteParticipantPayload
import com.raldafen.mdlcore.extensions.successOnMainThread
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator

import io.reactivex.Completable
import io.reactivex.Maybe

import javax.inject.Inject

class MdlInviteParticipantCoordinator @Inject constructor(
        override val navigator: MdlInviteParticipantNavigator,
        override var payload: MdlInviteParticipantPayload?)
    : FwfCoordinator<MdlInviteParticipantPayload>
, MdlInviteParticipantActions
{
    override fun onExplainNext(): Completable
    {
        return Maybe.just(true)
                .map { { navigator.showInviteForm() } }
                .successOnMainThread { it() }
                .ignoreElement();
    }

    override fun onSubmitInviteForm(): Completable
    {
        return Maybe.just(true)
                .map { { navigator.finishActivity() } }
                .successOnMainThread { it() }
                .ignoreElement();
    }

    override fun start(): Completable
    {
        return Maybe.just(true)
                .map { { navigator.showInviteExplanation() } }
                .successOnMainThread { it() }
                .ignoreElement()
    }
}
