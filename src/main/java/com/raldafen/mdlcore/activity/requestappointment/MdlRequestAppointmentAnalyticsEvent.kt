/*
 * String constants naming the analytics screen, category, actions and dialogs for requesting an
 * appointment.
 */
package com.raldafen.mdlcore.activity.requestappointment

object MdlRequestAppointmentAnalyticsEvent {
    const val SCREEN_NAME = "RequestAnAppointment"
    const val CATEGORY_TYPE = "RequestAnAppointment"
    const val ACTION_FAB = "FAB"
    const val ACTION_REQUESTED_APPOINTMENT_OK = "RequestedAppointmentOk"
    const val DIALOG_REQUESTED_APPOINTMENT = "RequestedAppointment"
    /**
     * A separate dialog name for a request that carries attachments.
     */
    const val DIALOG_REQUESTED_APPOINTMENT_WITH_ATTACHMENTS = "RequestedAppointmentWithAttachments"
}
