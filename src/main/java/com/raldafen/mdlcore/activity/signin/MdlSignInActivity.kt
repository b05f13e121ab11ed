/*
 * Sign-in screen built on MdlRodeoActivity, with its events routed through MdlSignInEventDelegate.
 * It takes its dependencies from MdlSignInDependencyFactory, reports SIGN_IN as its analytics
 * screen, and logs each lifecycle callback after the superclass has handled it.
 */
package com.raldafen.mdlcore.activity.signin

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.fwf.model.RodeoInjectSessionModel
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.util.LogUtil
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

open class MdlSignInActivity : MdlRodeoActivity<MdlSignInEventDelegate>() {

    /**
     * Injection is built from the activity alone, through the factory's per-activity Dagger
     * component.
     */
    override fun injectDependencies(pSession: MdlSession?) = MdlSignInDependencyFactory.inject(this)

    override fun getAnalyticsScreenName() = MdlAnalyticScreen.SIGN_IN
    /**
     * Uses the runtime class, so a subclass of this open activity reports its own simple name
     * rather than MdlSignInActivity.
     */
    override fun getScreenClassName(): String = javaClass.simpleName

    override fun getStartupDisplayAnimation() = 0
    override fun getStartupDismissAnimation() = R.anim.fade_out_partial

    /* Life Cycle of activity */
    override fun onPreInjection(): RodeoInjectSessionModel {
        LogUtil.d(this, "[Sign in, life cycle] on preinjection which is called by on create ")
        return super.onPreInjection()
    }

    override fun onStart() {
        super.onStart()
        LogUtil.d(this, "[Sign in, life cycle] on Start ")
    }

    override fun onResume() {
        super.onResume()
        LogUtil.d(this, "[Sign in, life cycle] on Resume ")
    }

    override fun onStop() {
        super.onStop()
        LogUtil.d(this, "[Sign in, life cycle] on Stop ")
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.d(this, "[Sign in, life cycle] on Destroy ")
    }
}
