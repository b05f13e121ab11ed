/*
 * Same body as PhoneNumberUpdateErrorDialog: passes any error to the view's dialog-and-report
 * method.
 */
package com.raldafen.mdlcore.page.dashboard

class PhoneNumberUpdateErrorReporter(
    private val view: MdlDashboardView
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        view.showErrorDialogAndReportCrash(error)
    }
}
