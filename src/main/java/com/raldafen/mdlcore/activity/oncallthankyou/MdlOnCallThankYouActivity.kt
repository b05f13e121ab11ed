/*
 * Secure activity that hosts the on-call thank-you screen. It reports its simple class name and a
 * fixed analytics screen, and hands injection to its dependency factory.
 */
package com.raldafen.mdlcore.activity.oncallthankyou

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlOnCallThankYouActivity : SecureMdlRodeoActivity<MdlOnCallThankYouEventDelegate>() {

    override fun getScreenClassName(): String
        = this.javaClass.simpleName

    override fun getAnalyticsScreenName(): MdlAnalyticScreen
        = MdlAnalyticScreen.ON_CALL_THANK_YOU

    override fun injectDependencies(pSession: MdlSession?) {
        // The !! throws if no session is passed, so injection requires a non-null session.
        MdlOnCallThankYouDependencyFactory.inject(this, pSession!!)
    }
}
