/*
 * Home launch delegate whose restartForSession finishes the current activity and then starts the
 * home dashboard.
 */
package com.raldafen.mdlcore.activity.home

import android.app.Activity

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate

class MdlHomeLaunchDelegate(activity: Activity, id: Int?) : MdlRodeoLaunchDelegate(activity, id) {

    fun restartForSession() {
        activity.finish()
        startActivityHomeDashboard()
    }
}
