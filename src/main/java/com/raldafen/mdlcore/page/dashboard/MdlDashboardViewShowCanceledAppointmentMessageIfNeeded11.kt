/*
 * Runs one second after the bottom sheet is hidden. It fills the collapsed sheet from the parent's
 * captured values: it shows the expander icon and sets calendar visibility, both appointment
 * lines, the enabled state and the provider picture.
 */
package com.raldafen.mdlcore.page.dashboard

import android.view.View

internal class MdlDashboardViewShowCanceledAppointmentMessageIfNeeded11(private val parent: MdlDashboardViewShowCanceledAppointmentMessageIfNeeded1) : Runnable {
    override fun run() {
        parent.view.expanderCollapsedImageView.visibility = View.VISIBLE
        parent.view.mCalendarCollapsed.visibility = parent.calendarVisibility
        parent.view.mAppointmentLine1.text = parent.appointmentLine1Text
        parent.view.mAppointmentLine2.text = parent.appointmentLine2Text
        parent.view.mLayoutBottomSheet.isEnabled = parent.isEnabled
        parent.view.mProviderProfilePictureCollapsed.setImageDrawable(parent.providerProfilePicture)
    }
}
