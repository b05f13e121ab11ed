/*
 * After the one-second delay, it shows the dependent expander icon and sets the status message
 * text. It also enables or disables the dependent bottom sheet, using the values captured earlier.
 */
package com.raldafen.mdlcore.page.dashboard

import android.view.View

internal class MdlDashboardViewShowCanceledDependentAppointmentMessageIfNeeded11(private val parent: MdlDashboardViewShowCanceledDependentAppointmentMessageIfNeeded1) : Runnable {
    override fun run() {
        parent.view.expanderDepCollapsedImageView.visibility = View.VISIBLE
        parent.view.mPrimaryForDependentAppointmentStatusMsgExpanded.text = parent.dependentAppointmentStatusMsgText
        parent.view.mLayoutDependentBottomSheet.isEnabled = parent.isEnabled
    }
}
