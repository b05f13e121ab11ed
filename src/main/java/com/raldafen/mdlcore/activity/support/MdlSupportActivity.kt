package com.raldafen.mdlcore.activity.support

import android.os.Bundle
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlSupportActivity : SecureMdlRodeoActivity<MdlSupportEventDelegate>() {

    override val analyticsScreenName: MdlAnalyticScreen
        get() = MdlAnalyticScreen.DO_NOT_TRACK

    override val screenClassName: String
        get() = javaClass.simpleName

    override val startupDisplayAnimation: Int
        get() = 0

    override val backPressedDismissAnimation: Int
        get() = 0

    override fun injectDependencies(pSession: MdlSession?) {
        // A null session throws NullPointerException here, before any dependencies are injected.
        MdlSupportDependencyFactory.inject(this, pSession!!)
    }

    override fun onPostPostCreate(pSavedInstanceState: Bundle?) {
        // Shows the cancel icon instead of the default up arrow in the action bar.
        supportActionBar?.setHomeAsUpIndicator(R.drawable.rodeo__activity_cancel_icon)
    }
}
