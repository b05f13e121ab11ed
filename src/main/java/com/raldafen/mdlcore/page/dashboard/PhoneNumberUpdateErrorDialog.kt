/*
 * Function-typed error handler that shows an error dialog and reports the crash through the view.
 */
package com.raldafen.mdlcore.page.dashboard

class PhoneNumberUpdateErrorDialog(
    private val view: MdlDashboardView
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        view.showErrorDialogAndReportCrash(error)
    }
}
