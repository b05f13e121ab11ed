/*
 * Flat-map step of the get-started stream that asks the mediator's controller to register a
 * session for the selected member.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.mdlcore.page.dashboard.adapters.MdlDashboardFamilyMembersAdapter.MdlFamilyMemberEvent.SelectFamilyMember
import com.raldafen.models.model.MdlFamilyMemberDisplayable

import io.reactivex.Maybe
import io.reactivex.functions.Function

class GetStartedRegisterSessionFunction(
        private val outer: GetStartedButtonFunction,
        private val familyMemberSelection: SelectFamilyMember)
    : Function<Boolean, Maybe<MdlFamilyMemberDisplayable>> {
    /**
     * The flag is not read: the filter before this step only lets true through, and the member
     * comes from the stored selection rather than the stream.
     */
    override fun apply(isNotSessionPresent: Boolean) =
            outer.mediator.controller.registerSession(
                    familyMemberSelection.familyEligibleMember)
}
