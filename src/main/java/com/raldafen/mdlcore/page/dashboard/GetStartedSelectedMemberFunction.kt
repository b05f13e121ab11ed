/*
 * Maps a registration result back to the selected eligible member, so the get-started stream emits
 * the same type on every path.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.mdlcore.page.dashboard.adapters.MdlDashboardFamilyMembersAdapter.MdlFamilyMemberEvent.SelectFamilyMember
import com.raldafen.models.model.MdlFamilyEligibleMember
import com.raldafen.models.model.MdlFamilyMemberDisplayable

import io.reactivex.functions.Function

class GetStartedSelectedMemberFunction(
        private val familyMemberSelection: SelectFamilyMember)
    : Function<MdlFamilyMemberDisplayable, MdlFamilyEligibleMember> {
    /**
     * The displayable value is discarded; only the fact that registration emitted matters here.
     */
    override fun apply(familyMemberDisplayable: MdlFamilyMemberDisplayable) =
            familyMemberSelection.familyEligibleMember
}
