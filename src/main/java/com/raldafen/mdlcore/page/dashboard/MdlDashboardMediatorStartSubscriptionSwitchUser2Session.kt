/*
 * Wraps each activated session in a present Optional, so it fits stages typed on
 * Optional<MdlSession>, such as the present-value filter.
 */
package com.raldafen.mdlcore.page.dashboard

import com.google.common.base.Optional
import com.raldafen.mdlcore.application.MdlSession
import io.reactivex.functions.Function

/* renamed from: com.raldafen.mdlcore.page.dashboard.MdlDashboardMediator$startSubscriptionSwitchUser$2$3 */
internal object MdlDashboardMediatorStartSubscriptionSwitchUser2Session : Function<MdlSession, Optional<MdlSession>> {
    override fun apply(session: MdlSession): Optional<MdlSession> {
        return Optional.of(session)
    }
}
