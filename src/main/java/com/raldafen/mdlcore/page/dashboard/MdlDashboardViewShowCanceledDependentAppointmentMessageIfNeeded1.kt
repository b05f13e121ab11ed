/*
 * Hides the dependent bottom sheet, then posts the restore step on the dependent expander view to
 * run one second later.
 */
package com.raldafen.mdlcore.page.dashboard

internal class MdlDashboardViewShowCanceledDependentAppointmentMessageIfNeeded1(val view: MdlDashboardView, val dependentAppointmentStatusMsgText: CharSequence, val isEnabled: Boolean) : Runnable {
    override fun run() {
        view.hideDependentBottomSheet()
        view.expanderDepCollapsedImageView.postDelayed(MdlDashboardViewShowCanceledDependentAppointmentMessageIfNeeded11(this), 1000L)
    }
}
