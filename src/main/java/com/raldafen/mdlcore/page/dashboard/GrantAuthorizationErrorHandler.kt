package com.raldafen.mdlcore.page.dashboard

/**
 * Forwards each Throwable to its
 * showErrorDialogAndReportCrash.
 */
internal class GrantAuthorizationErrorHandler(private val view: MdlDashboardView) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable): Unit = view.showErrorDialogAndReportCrash(p1)
}
