/*
 * Forwards each received error to the view's showErrorDialogAndReportCrash, so it can serve as an
 * error callback.
 */
package com.raldafen.mdlcore.page.dashboard

class ErrorDialogReporter(private val view: MdlDashboardView) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        view.showErrorDialogAndReportCrash(error)
    }
}
