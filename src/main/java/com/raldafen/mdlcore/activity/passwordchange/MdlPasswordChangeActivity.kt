/*
 * Password change screen activity that builds its dependencies through
 * MdlPasswordChangeDependencyFactory using the current session.
 */
package com.raldafen.mdlcore.activity.passwordchange

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlPasswordChangeActivity : SecureMdlRodeoActivity<MdlPasswordChangeEventDelegate>() {

    override fun getScreenClassName(): String = javaClass.simpleName
    override fun getAnalyticsScreenName(): MdlAnalyticScreen = MdlAnalyticScreen.DO_NOT_TRACK

    /**
     * The !! makes a null session throw a NullPointerException here, before anything reaches the
     * factory.
     */
    override fun injectDependencies(pSession: MdlSession?) = MdlPasswordChangeDependencyFactory.inject(this, pSession!!)
}
