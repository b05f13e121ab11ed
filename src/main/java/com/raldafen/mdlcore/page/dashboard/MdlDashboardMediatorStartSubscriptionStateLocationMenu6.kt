/*
 * Reports any Throwable it receives through the view, which shows an error dialog and reports the
 * crash.
 */
package com.raldafen.mdlcore.page.dashboard

/* renamed from: com.raldafen.mdlcore.page.dashboard.MdlDashboardMediator$startSubscriptionStateLocationMenu$6 */
internal class MdlDashboardMediatorStartSubscriptionStateLocationMenu6(private val view: MdlDashboardView) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        view.showErrorDialogAndReportCrash(e)
    }
}
