package com.raldafen.mdlcore.activity.debugmenu

import android.app.Activity
import android.content.Intent
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

/**
 * Shows one debug menu, unlocked on the sign-in screen with its PIN. MdlDebugMenuView renders the
 * menu named by the intent's extra.
 */
class MdlDebugMenuActivity : MdlRodeoActivity<MdlDebugMenuEventDelegate>() {

    override fun injectDependencies(pSession: MdlSession?) = MdlDebugMenuDependencyFactory.inject(this)

    override fun getAnalyticsScreenName() = MdlAnalyticScreen.DEBUG_MENU
    override fun getScreenClassName(): String = javaClass.simpleName

    companion object {
        const val EXTRA__DEBUG_MENU = "EXTRA__DEBUG_MENU"

        @JvmStatic
        fun openDebugActivity(pActivity: Activity, pDebugMenu: MdlDebugMenu) {
            pActivity.startActivity(Intent(pActivity, MdlDebugMenuActivity::class.java)
                .putExtra(EXTRA__DEBUG_MENU, pDebugMenu.name))
        }
    }
}
