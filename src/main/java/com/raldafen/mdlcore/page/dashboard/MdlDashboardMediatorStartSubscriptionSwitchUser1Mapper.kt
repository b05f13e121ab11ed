/*
 * Replaces each Int emission with the family member given to the constructor and ignores the
 * number, so downstream always receives that same member.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.models.model.MdlFamilyEligibleMember
import io.reactivex.functions.Function

/* renamed from: com.raldafen.mdlcore.page.dashboard.MdlDashboardMediator$startSubscriptionSwitchUser$1$2 */
internal class MdlDashboardMediatorStartSubscriptionSwitchUser1Mapper(private val familyMember: MdlFamilyEligibleMember) : Function<Int, MdlFamilyEligibleMember> {
    override fun apply(it: Int): MdlFamilyEligibleMember {
        return this.familyMember
    }
}
