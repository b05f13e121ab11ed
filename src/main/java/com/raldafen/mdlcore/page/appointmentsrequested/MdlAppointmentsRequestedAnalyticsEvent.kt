/*
 * Constants the mediator passes to screen-view tracking whenever the page becomes visible.
 */
package com.raldafen.mdlcore.page.appointmentsrequested

object MdlAppointmentsRequestedAnalyticsEvent {
    const val CATEGORY_TYPE = "DashboardAppointments"
    const val SCREEN_NAME = "DashboardAppointments"
}
