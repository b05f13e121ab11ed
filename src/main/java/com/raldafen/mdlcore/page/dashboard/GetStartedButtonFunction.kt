/*
 * Turns a family-member selection into a stream that emits the selected member once, after
 * registering a session if the controller reports one missing.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.mdlcore.page.dashboard.adapters.MdlDashboardFamilyMembersAdapter.MdlFamilyMemberEvent.SelectFamilyMember
import com.raldafen.models.model.MdlFamilyEligibleMember

import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class GetStartedButtonFunction(val mediator: MdlDashboardMediator)
    : Function<SelectFamilyMember, Observable<MdlFamilyEligibleMember>> {

    /**
     * Work after observeOn runs on the computation scheduler. When the filter drops false, or
     * registration completes empty, defaultIfEmpty still emits the member, so only an error
     * changes the output.
     */
    override fun apply(familyMemberSelection: SelectFamilyMember) =
            Observable.just(familyMemberSelection.familyEligibleMember)
            .observeOn(Schedulers.computation())
            .map(GetStartedSessionMissingFunction(this))
            .filter(GetStartedSessionPredicate)
            .flatMapMaybe(GetStartedRegisterSessionFunction(this, familyMemberSelection))
            .map(GetStartedSelectedMemberFunction(familyMemberSelection))
            .defaultIfEmpty(familyMemberSelection.familyEligibleMember)
}
