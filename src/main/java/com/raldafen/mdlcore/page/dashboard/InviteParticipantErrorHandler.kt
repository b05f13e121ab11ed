package com.raldafen.mdlcore.page.dashboard

/**
 * Forwards invite errors to the bound view's showErrorDialogAndReportCrash.
 */
internal class InviteParticipantErrorHandler(private val view: MdlDashboardView) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable): Unit = view.showErrorDialogAndReportCrash(p1)
}
