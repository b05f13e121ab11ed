/*
 * Keeps only Optional sessions that hold a value and drops absent ones, so later steps receive
 * only existing sessions.
 */
package com.raldafen.mdlcore.page.dashboard

import com.google.common.base.Optional
import com.raldafen.mdlcore.application.MdlSession
import io.reactivex.functions.Predicate

/* renamed from: com.raldafen.mdlcore.page.dashboard.MdlDashboardMediator$startSubscriptionSwitchUser$2$6 */
internal object MdlDashboardMediatorStartSubscriptionSwitchUser2Present : Predicate<Optional<MdlSession>> {
    override fun test(it: Optional<MdlSession>): Boolean {
        return it.isPresent
    }
}
