/*
 * Shows each received error in a dialog and reports it as a crash.
 */
package com.raldafen.mdlcore.page.dashboard

class WaitTimeCardErrorHandler(val view: MdlDashboardView) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        view.showErrorDialogAndReportCrash(error)
    }
}
