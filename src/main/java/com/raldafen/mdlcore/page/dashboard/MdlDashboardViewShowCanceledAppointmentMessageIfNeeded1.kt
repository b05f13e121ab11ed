/*
 * Hides the appointment bottom sheet, then posts a step on mLayoutBottomSheet that restores the
 * collapsed appointment views one second later, using the values captured in the fields.
 */
package com.raldafen.mdlcore.page.dashboard

import android.graphics.drawable.Drawable

internal class MdlDashboardViewShowCanceledAppointmentMessageIfNeeded1(val view: MdlDashboardView, val calendarVisibility: Int, val appointmentLine1Text: CharSequence, val appointmentLine2Text: CharSequence, val isEnabled: Boolean, val providerProfilePicture: Drawable) : Runnable {
    override fun run() {
        view.hideBottomSheet()
        view.mLayoutBottomSheet.postDelayed(MdlDashboardViewShowCanceledAppointmentMessageIfNeeded11(this), 1000L)
    }
}
