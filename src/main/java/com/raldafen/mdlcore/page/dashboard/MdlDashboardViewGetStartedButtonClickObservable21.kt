/*
 * Decides for each get-started click whether the flow may continue, using the adapter's current
 * selection.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.mdlcore.page.dashboard.adapters.MdlDashboardFamilyMembersAdapter

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class MdlDashboardViewGetStartedButtonClickObservable21(private val parent: MdlDashboardViewGetStartedButtonClickObservable2) : Function<Any, SingleSource<Boolean>> {
    override fun apply(it: Any): Single<Boolean> {
        // selectedFamilyMember has the base event type, so only a SelectFamilyMember selection
        // lets the click through.
        return if (parent.view.mFamilyMembersAdapter.selectedFamilyMember != null && parent.view.mFamilyMembersAdapter.selectedFamilyMember is MdlDashboardFamilyMembersAdapter.MdlFamilyMemberEvent.SelectFamilyMember) {
            Single.just(true)
        } else {
            // With no valid selection, the select-patient dialog is shown, with true passed when
            // the adapter holds exactly one family member; its result is then mapped to false, so
            // the click is dropped.
            parent.view.showSelectPatientDialog(parent.view.mFamilyMembersAdapter.familyMembersCount == 1)
                    .map(MdlDashboardViewGetStartedButtonClickObservable211)
        }
    }
}
