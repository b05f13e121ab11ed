/*
 * Hosts the support screen, opting out of analytics tracking and using 0 for both the open and
 * back-dismiss animations. Dependencies come from MdlSupportDependencyFactory, and once creation
 * finishes the up indicator shows a cancel icon.
 */
package com.raldafen.mdlcore.activity.support

import android.os.Bundle
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlSupportActivity : SecureMdlRodeoActivity<MdlSupportEventDelegate>() {

    override fun getAnalyticsScreenName(): MdlAnalyticScreen
        = MdlAnalyticScreen.DO_NOT_TRACK

    override fun getScreenClassName(): String
        = javaClass.simpleName

    override fun getStartupDisplayAnimation(): Int
        = 0

    override fun getBackPressedDismissAnimation(): Int
        = 0

    override fun injectDependencies(pSession: MdlSession?) {
        // A null session throws here, before any injection takes place.
        MdlSupportDependencyFactory.inject(this, pSession!!)
    }

    override fun onPostPostCreate(pSavedInstanceState: Bundle?) {
        supportActionBar?.setHomeAsUpIndicator(R.drawable.rodeo__activity_cancel_icon)
    }
}
