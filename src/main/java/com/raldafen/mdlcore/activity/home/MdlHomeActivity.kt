/*
 * Home screen activity on the secure rodeo base, wired to its event delegate through dependency
 * injection.
 */
package com.raldafen.mdlcore.activity.home

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

open class MdlHomeActivity : SecureMdlRodeoActivity<MdlHomeEventDelegate>() {

    /**
     * pSession must not be null, because the !! throws NullPointerException before injection runs.
     */
    override fun injectDependencies(pSession: MdlSession?) {
        MdlHomeDependencyFactory.inject(this, pSession!!)
    }

    override fun getStartupDisplayAnimation(): Int {
        return R.anim.fade_in_partial
    }

    override fun getStartupDismissAnimation(): Int {
        return R.anim.fade_out_partial
    }

    /**
     * The home screen reports DO_NOT_TRACK instead of a named screen.
     */
    override fun getAnalyticsScreenName(): MdlAnalyticScreen {
        return MdlAnalyticScreen.DO_NOT_TRACK
    }

    /**
     * javaClass is the runtime class, so a subclass of this open activity reports its own simple
     * name.
     */
    override fun getScreenClassName(): String {
        return javaClass.simpleName
    }

}
