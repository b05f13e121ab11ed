/*
 * Forwards any error to the view's showErrorDialogAndReportCrash.
 */
package com.raldafen.mdlcore.page.dashboard

class CloseUpcomingMsgStripErrorHandler(private val view: MdlDashboardView) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        view.showErrorDialogAndReportCrash(error)
    }
}
