/*
 * Sends every Throwable it receives directly to the view's showErrorDialogAndReportCrash.
 */
package com.raldafen.mdlcore.page.dashboard

internal class SetUpDepProviderTypeCardsErrorHandler(private val view: MdlDashboardView) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable): Unit = view.showErrorDialogAndReportCrash(p1)
}
