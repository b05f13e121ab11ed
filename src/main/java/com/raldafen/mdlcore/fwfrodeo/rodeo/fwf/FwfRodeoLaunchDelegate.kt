package com.raldafen.mdlcore.fwfrodeo.rodeo.fwf

import android.app.Activity
import android.content.Intent

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoLaunchDelegate
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPage

/**
 * Base launch delegate for FWF rodeos. Activities are started from intents built by a factory function.
 */
abstract class FwfRodeoLaunchDelegate : RodeoLaunchDelegate {

    constructor(pPage: RodeoPage<*, *>) : super(pPage)

    constructor(pActivity: Activity) : super(pActivity)

    fun startActivity(pFactoryFunction: (Activity) -> Intent) {
        // The factory receives the delegate's activity, so it can use it as the intent's context.
        startActivity(pFactoryFunction(activity))
    }

    /**
     * CLEAR_TOP means that if the target activity is already in the task, the activities above it
     * are cleared instead of another copy being stacked.
     */
    fun startActivityWithFinish(pFactoryFunction: (Activity) -> Intent) {
        val intent = pFactoryFunction(activity)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        startActivityWithFinish(intent)
    }

}
