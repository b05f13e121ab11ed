package com.raldafen.mdlcore.page.dashboard

import android.app.Activity

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate

/**
 * The id may be null and is handed to the base launch delegate unchanged.
 */
class MdlDashboardLaunchDelegate(activity: Activity, id: Int?) : MdlRodeoLaunchDelegate(activity, id) {

    /**
     * Finishes this activity and starts the home dashboard again, for the session now active.
     */
    fun restartForSession() {
        activity.finish()
        startActivityHomeDashboard()
    }
}
