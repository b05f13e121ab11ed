/*
 * Passes each Throwable it receives straight to the view's showErrorDialogAndReportCrash.
 */
package com.raldafen.mdlcore.page.dashboard

internal class PendingBalanceBannerErrorHandler(private val view: MdlDashboardView) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable): Unit = view.showErrorDialogAndReportCrash(p1)
}
