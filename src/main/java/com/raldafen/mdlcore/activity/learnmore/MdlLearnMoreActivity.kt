/*
 * Hosts the learn-more screen. injectDependencies builds its view, mediator, controller and event
 * delegate through MdlLearnMoreDependencyFactory. After creation the up indicator becomes a cancel
 * icon. Analytics gets DO_NOT_TRACK, and the screen name is the class's simple name.
 */
package com.raldafen.mdlcore.activity.learnmore

import android.os.Bundle

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlLearnMoreActivity: SecureMdlRodeoActivity<MdlLearnMoreEventDelegate>() {

    override fun injectDependencies(pSession: MdlSession?) {
        // Throws NullPointerException if the session is null, before any injection happens.
        MdlLearnMoreDependencyFactory.inject(this, pSession!!)
    }

    override fun onPostPostCreate(pSavedInstanceState: Bundle?) {
        supportActionBar?.setHomeAsUpIndicator(R.drawable.rodeo__activity_cancel_icon)
    }

    override fun getAnalyticsScreenName(): MdlAnalyticScreen {
        return MdlAnalyticScreen.DO_NOT_TRACK
    }

    override fun getScreenClassName(): String {
        return javaClass.simpleName
    }

    override fun getStartupDisplayAnimation(): Int {
        return 0
    }

    override fun getBackPressedDismissAnimation(): Int {
        return 0
    }

}
