/*
 * Forwards each received error to the dashboard view's error dialog and crash report.
 */
package com.raldafen.mdlcore.page.dashboard

class AppointmentPhoneNumberErrorHandler(val view: MdlDashboardView)
    : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        error.run { view.showErrorDialogAndReportCrash(this) }
    }
}
