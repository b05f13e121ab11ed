/*
 * Modal activity confirming granted access; it reports the SUCCESSFUL analytics screen and builds
 * its Dagger graph from the session through MdlSuccessfulModalDependencyFactory.
 */
package com.raldafen.mdlcore.activity.successfulmodal

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

/**
 * Modal screen confirming that access was granted
 */
class MdlSuccessfulModalActivity : SecureMdlRodeoActivity<MdlSuccessfulModalEventDelegate>() {
    override fun getAnalyticsScreenName(): MdlAnalyticScreen {
        return MdlAnalyticScreen.SUCCESSFUL
    }


    /**
     * The session must be non-null: the !! throws on a null one before any injection happens.
     */
    override fun injectDependencies(pSession: MdlSession?) {
        MdlSuccessfulModalDependencyFactory.inject(this, pSession!!)
    }

    override fun getScreenClassName(): String = javaClass.simpleName


}
