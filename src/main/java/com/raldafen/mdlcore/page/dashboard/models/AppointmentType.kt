/*
 * A closed set of three variants, each wrapping an MdlDashboardProviderType. As data classes, two
 * values of the same variant are equal when their provider types are equal.
 */
package com.raldafen.mdlcore.page.dashboard.models

sealed class AppointmentType(
    open val dashboardProviderType: MdlDashboardProviderType
) {
    data class SeeADoctorNow(override val dashboardProviderType: MdlDashboardProviderType) :
        AppointmentType(dashboardProviderType)

    data class ScheduleAVisit(override val dashboardProviderType: MdlDashboardProviderType) :
        AppointmentType(dashboardProviderType)

    data class GetStarted(override val dashboardProviderType: MdlDashboardProviderType) :
        AppointmentType(dashboardProviderType)
}
