/*
 * Forwards any error to the view's showErrorDialogAndReportCrash.
 */
package com.raldafen.mdlcore.page.dashboard

class PayPendingBalanceBannerErrorHandler(private val view: MdlDashboardView) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        view.showErrorDialogAndReportCrash(error)
    }
}
