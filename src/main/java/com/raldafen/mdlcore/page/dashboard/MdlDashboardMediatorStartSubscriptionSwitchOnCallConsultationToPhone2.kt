/*
 * Filters a Boolean stream so that only true values pass, because test returns its argument
 * unchanged and false emissions are dropped.
 */
package com.raldafen.mdlcore.page.dashboard

import io.reactivex.functions.Predicate

/* renamed from: com.raldafen.mdlcore.page.dashboard.MdlDashboardMediator$startSubscriptionSwitchOnCallConsultationToPhone$2 */
internal object MdlDashboardMediatorStartSubscriptionSwitchOnCallConsultationToPhone2 : Predicate<Boolean> {
    override fun test(enabled: Boolean): Boolean {
        return enabled
    }
}
