/*
 * Error handler that forwards any throwable to the view's error-dialog-and-crash-report method.
 */
package com.raldafen.mdlcore.page.dashboard

class NotStartedCrashReporter(private val view: MdlDashboardView) :
    (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        view.showErrorDialogAndReportCrash(p1)
    }
}
