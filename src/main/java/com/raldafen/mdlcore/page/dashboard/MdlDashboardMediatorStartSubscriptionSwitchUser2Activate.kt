/*
 * Ignores the displayable member it receives and activates a dependent session for the id given at
 * construction, using the parent mapper's mediator controller. A successful session is wrapped as
 * a present Optional.
 */
package com.raldafen.mdlcore.page.dashboard

import com.google.common.base.Optional
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.models.model.MdlFamilyMemberDisplayable
import io.reactivex.Maybe
import io.reactivex.functions.Function

/* renamed from: com.raldafen.mdlcore.page.dashboard.MdlDashboardMediator$startSubscriptionSwitchUser$2$4 */
internal class MdlDashboardMediatorStartSubscriptionSwitchUser2Activate(private val parent: SubscriptionSwitchUserMapper, private val familyMemberId: Int) : Function<MdlFamilyMemberDisplayable, Maybe<Optional<MdlSession>>> {
    override fun apply(it: MdlFamilyMemberDisplayable): Maybe<Optional<MdlSession>> {
        // launchDelegate must be an MdlRodeoLaunchDelegate or the cast throws. If activation
        // completes empty, no Optional is emitted at all.
        return parent.mediator.controller
                .activateDependentSession(familyMemberId, parent.mediator.launchDelegate as MdlRodeoLaunchDelegate)
                .map(object : Function<MdlSession, Optional<MdlSession>> {
                    override fun apply(session: MdlSession): Optional<MdlSession> {
                        return Optional.of(session)
                    }
                })
    }
}
