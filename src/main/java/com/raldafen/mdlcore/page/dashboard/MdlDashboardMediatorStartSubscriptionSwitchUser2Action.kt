/*
 * Turns each patient emission into a deferred action and ignores the patient itself. When invoked,
 * the action asks the parent mapper's mediator launch delegate to start adding the captured family
 * member.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.models.model.MdlFamilyEligibleMember
import com.raldafen.models.model.MdlPatient
import io.reactivex.functions.Function

/* renamed from: com.raldafen.mdlcore.page.dashboard.MdlDashboardMediator$startSubscriptionSwitchUser$2$1 */
internal class MdlDashboardMediatorStartSubscriptionSwitchUser2Action(private val parent: SubscriptionSwitchUserMapper, private val familyMember: MdlFamilyEligibleMember) : Function<MdlPatient, Function0<Unit>> {
    override fun apply(it: MdlPatient): Function0<Unit> {
        return object : Function0<Unit> {
            override fun invoke() {
                val launchDelegate = parent.mediator.launchDelegate
                // An absent member id falls back to 0, so the action still runs and passes 0.
                val familyMemberId = familyMember.id.or(0)
                launchDelegate.startActivityAddFamilyMember(familyMemberId.toInt())
            }
        }
    }
}
