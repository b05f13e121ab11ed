/*
 * Hands any received error to the dashboard view, which shows a dialog and reports it.
 */
package com.raldafen.mdlcore.page.dashboard

class DependentAppointmentPhoneNumberFailureHandler(val view: MdlDashboardView)
    : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        error.run { view.showErrorDialogAndReportCrash(this) }
    }
}
