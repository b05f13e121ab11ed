/*
 * Filters family-member events from the adapter so that only AddFamilyMember events pass;
 * SelectFamilyMember and every other event type make the test return false.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.mdlcore.page.dashboard.adapters.MdlDashboardFamilyMembersAdapter

import io.reactivex.functions.Predicate

internal object MdlDashboardViewAddFamilyMemberItemClickObservable1 : Predicate<MdlDashboardFamilyMembersAdapter.MdlFamilyMemberEvent> {
    override fun test(pFamilyMemberEvent: MdlDashboardFamilyMembersAdapter.MdlFamilyMemberEvent): Boolean {
        return pFamilyMemberEvent is MdlDashboardFamilyMembersAdapter.MdlFamilyMemberEvent.AddFamilyMember
    }
}
