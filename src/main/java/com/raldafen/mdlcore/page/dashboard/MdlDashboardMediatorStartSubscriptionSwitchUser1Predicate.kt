/*
 * Passes an active id only when it differs from the captured member's id, so active id 7 against
 * member id 7 is dropped.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.models.model.MdlFamilyEligibleMember
import io.reactivex.functions.Predicate

/* renamed from: com.raldafen.mdlcore.page.dashboard.MdlDashboardMediator$startSubscriptionSwitchUser$1$1 */
internal class MdlDashboardMediatorStartSubscriptionSwitchUser1Predicate(private val familyMember: MdlFamilyEligibleMember) : Predicate<Int> {
    override fun test(activeId: Int): Boolean {
        return activeId != this.familyMember.id.get()
    }
}
