/*
 * Activity for the account authorization modal. It reports a fixed analytics screen and its own
 * simple class name, and it fills its dependencies by handing itself to the modal's dependency
 * factory.
 */
package com.raldafen.mdlcore.activity.accountauthorizationmodal

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlAccountAuthorizationModalActivity : SecureMdlRodeoActivity<MdlAccountAuthorizationModalEventDelegate>() {

    override fun getAnalyticsScreenName(): MdlAnalyticScreen
        = MdlAnalyticScreen.ACCOUNT_AUTHORIZATION

    override fun getScreenClassName(): String
        = MdlAccountAuthorizationModalActivity::class.java.simpleName


    /**
     * The session argument is ignored, so injection depends only on this activity.
     */
    override fun injectDependencies(pSession: MdlSession?) {
        MdlAccountAuthorizationModalDependencyFactory.inject(this)
    }
}
