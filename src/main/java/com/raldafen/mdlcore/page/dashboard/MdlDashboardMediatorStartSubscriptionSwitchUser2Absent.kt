/*
 * Maps every Boolean emission, whether true or false, to an absent Optional session, so downstream
 * receives no session whatever the flag was.
 */
package com.raldafen.mdlcore.page.dashboard

import com.google.common.base.Optional
import com.raldafen.mdlcore.application.MdlSession
import io.reactivex.functions.Function

/* renamed from: com.raldafen.mdlcore.page.dashboard.MdlDashboardMediator$startSubscriptionSwitchUser$2$5 */
internal object MdlDashboardMediatorStartSubscriptionSwitchUser2Absent : Function<Boolean, Optional<MdlSession>> {
    override fun apply(it: Boolean): Optional<MdlSession> {
        return Optional.absent()
    }
}
