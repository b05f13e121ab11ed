/*
 * Replaces the passed boolean with the adapter's current selection, read again here. Only true
 * arrives, and true is emitted only when that selection was a SelectFamilyMember, which is what
 * the !! depends on.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.mdlcore.page.dashboard.adapters.MdlDashboardFamilyMembersAdapter

import io.reactivex.functions.Function

internal class MdlDashboardViewGetStartedButtonClickObservable23(private val parent: MdlDashboardViewGetStartedButtonClickObservable2) : Function<Boolean, MdlDashboardFamilyMembersAdapter.MdlFamilyMemberEvent> {
    override fun apply(it: Boolean): MdlDashboardFamilyMembersAdapter.MdlFamilyMemberEvent {
        return parent.view.mFamilyMembersAdapter.selectedFamilyMember!!
    }
}
