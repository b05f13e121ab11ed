/*
 * Secure activity for the edit-email dialog. It hands its dependency wiring to
 * MdlEditEmailDependencyFactory and reports the EDIT_EMAIL analytics screen.
 */
package com.raldafen.mdlcore.activity.editemaildialog

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlEditEmailDialogActivity : SecureMdlRodeoActivity<MdlEditEmailEventDelegate>() {

    /**
     * The session must be non-null here, because !! throws otherwise.
     */
    override fun injectDependencies(pSession: MdlSession?) = MdlEditEmailDependencyFactory.inject(this, pSession!!)
    override fun getAnalyticsScreenName(): MdlAnalyticScreen {
        return MdlAnalyticScreen.EDIT_EMAIL
    }

    override fun getScreenClassName() = javaClass.simpleName

}
