/*
 * Turns a chosen family member into a Maybe of a deferred UI action for switching the active user,
 * picking the path by the member's subtype. Eligible members map the controller's account detail,
 * and family members needing authorization or activation get a modal launch. Other family members
 * start a dependent session, with two fallbacks when it comes back empty.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.models.model.MdlFamilyEligibleMember
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function

class SubscriptionSwitchUserMapper(val mediator: MdlDashboardMediator) :
    Function<MdlFamilyEligibleMember, Maybe<() -> Unit>> {
    override fun apply(familyMember: MdlFamilyEligibleMember): Maybe<() -> Unit> {
        return if (familyMember is MdlFamilyEligibleMember.EligibleMember) {
            (mediator.controller as MdlDashboardController).accountDetail.map(
                MdlDashboardMediatorStartSubscriptionSwitchUser2Action(this, familyMember)
            )
        } else if (familyMember is MdlFamilyEligibleMember.FamilyMember) {
            // When both alerts apply, pending activation wins and the activation modal is
            // launched; otherwise the authorization modal is.
            if (familyMember.shouldShowUnauthorizedAlert() || familyMember.shouldShowPendingActivationAlert()) {
                if (familyMember.shouldShowPendingActivationAlert()) {
                    Maybe.just { mediator.launchDelegate.startActivityAccountActivationModal(familyMember) }
                } else {
                    Maybe.just {
                        mediator.launchDelegate.startActivityAccountAuthorizationModal()
                    }
                }
            } else {
                // A family member without an id fails with IllegalStateException before any
                // session call is made.
                val familyMemberId = familyMember.id.orNull() ?: throw
                IllegalStateException("FamilyMemberId must not be Null!!!")
                // Order matters: the re-registration retry runs only if session activation
                // completes empty, observeOn moves later steps to the main thread, and the failure
                // dialog is reached only if both sources are empty.
                mediator.controller
                    .activateDependentSession(familyMemberId, mediator.launchDelegate)
                    .map(MdlDashboardMediatorStartSubscriptionSwitchUser2Session)
                    .switchIfEmpty((mediator.controller as MdlDashboardController).retryRegisterSessionIfEmpty(familyMember)
                        .flatMap(MdlDashboardMediatorStartSubscriptionSwitchUser2Activate(this, familyMemberId)))
                    .observeOn(AndroidSchedulers.mainThread())
                    .switchIfEmpty(
                        (mediator.viewLayer as MdlDashboardView).buildDialogFailedDependentSwitch()
                            .map(MdlDashboardMediatorStartSubscriptionSwitchUser2Absent)
                    )
                    .filter(MdlDashboardMediatorStartSubscriptionSwitchUser2Present)
                    .map(
                        MdlDashboardMediatorStartSubscriptionSwitchUser2Restart(this)
                    )
            }
        } else {
            // Any other subtype yields an empty Maybe, so no action is emitted.
            Maybe.empty()
        }
    }
}
