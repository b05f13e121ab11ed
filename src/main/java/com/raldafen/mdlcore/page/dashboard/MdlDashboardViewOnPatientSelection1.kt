/*
 * Passes only SelectFamilyMember events from the adapter stream, so a later step that expects that
 * subtype gets it; AddFamilyMember events are dropped.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.mdlcore.page.dashboard.adapters.MdlDashboardFamilyMembersAdapter

import io.reactivex.functions.Predicate

internal object MdlDashboardViewOnPatientSelection1 : Predicate<MdlDashboardFamilyMembersAdapter.MdlFamilyMemberEvent> {
    override fun test(pFamilyMemberEvent: MdlDashboardFamilyMembersAdapter.MdlFamilyMemberEvent): Boolean {
        return pFamilyMemberEvent is MdlDashboardFamilyMembersAdapter.MdlFamilyMemberEvent.SelectFamilyMember
    }
}
