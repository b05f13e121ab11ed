/*
 * Constant screen and category names for dashboard web view analytics.
 */
package com.raldafen.mdlcore.activity.dashboardwebview

object MdlDashboardWebViewAnalyticsEvent {
    const val SCREEN_NAME          = "DashboardWebView"
    const val CATEGORY_TYPE        = "DashboardWebView"
}
