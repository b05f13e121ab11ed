/*
 * Hands each thrown error to the view to show and report.
 */
package com.raldafen.mdlcore.page.dashboard

class BareAppointmentCrashReporter(private val view: MdlDashboardView) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        view.showErrorDialogAndReportCrash(throwable)
    }
}
