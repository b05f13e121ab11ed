/*
 * Turns each Optional session into a deferred action that calls restartForSession on the parent
 * mapper's mediator launch delegate. The session is never read, so absent and present Optionals
 * yield the same action.
 */
package com.raldafen.mdlcore.page.dashboard

import com.google.common.base.Optional
import com.raldafen.mdlcore.application.MdlSession
import io.reactivex.functions.Function

/* renamed from: com.raldafen.mdlcore.page.dashboard.MdlDashboardMediator$startSubscriptionSwitchUser$2$7 */
internal class MdlDashboardMediatorStartSubscriptionSwitchUser2Restart(private val parent: SubscriptionSwitchUserMapper) : Function<Optional<MdlSession>, Function0<Unit>> {
    override fun apply(it: Optional<MdlSession>): Function0<Unit> {
        return object : Function0<Unit> {
            override fun invoke() {
                parent.mediator.launchDelegate.restartForSession()
            }
        }
    }
}
