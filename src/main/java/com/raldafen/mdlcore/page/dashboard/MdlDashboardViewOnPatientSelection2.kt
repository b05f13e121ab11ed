/*
 * Extracts the MdlFamilyEligibleMember carried by a SelectFamilyMember event, turning a stream of
 * filtered selection events into a stream of eligible members.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.mdlcore.page.dashboard.adapters.MdlDashboardFamilyMembersAdapter
import com.raldafen.models.model.MdlFamilyEligibleMember

import io.reactivex.functions.Function

internal object MdlDashboardViewOnPatientSelection2 : Function<MdlDashboardFamilyMembersAdapter.MdlFamilyMemberEvent.SelectFamilyMember, MdlFamilyEligibleMember> {
    override fun apply(it: MdlDashboardFamilyMembersAdapter.MdlFamilyMemberEvent.SelectFamilyMember): MdlFamilyEligibleMember {
        return it.familyEligibleMember
    }
}
