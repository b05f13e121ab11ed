package com.raldafen.mdlcore.activity.ssodashboard

import android.app.Activity

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate

/** Launch delegate for the SSO dashboard */
class MdlSSODashboardLaunchDelegate(activity: Activity, logoutAlarmIntentCode: Int?) : MdlRodeoLaunchDelegate(activity, logoutAlarmIntentCode) {

    // launches home dashboard
    fun restartForSession() {
        // Finish this activity before launching the home dashboard so it is not left in the back
        // stack beneath the new one.
        this.activity.finish()
        this.startActivityHomeDashboard()
    }
}
