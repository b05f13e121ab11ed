/*
 * Screen host for the account activation modal: it reports its analytics screen and class name,
 * and fills its injected members through the modal's dependency factory.
 */
package com.raldafen.mdlcore.activity.accountactivationmodal

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlAccountActivationModalActivity : SecureMdlRodeoActivity<MdlAccountActivationModalEventDelegate>() {

    override fun getAnalyticsScreenName(): MdlAnalyticScreen
        = MdlAnalyticScreen.ACCOUNT_ACTIVATION

    override fun getScreenClassName(): String
        = this::class.java.simpleName

    override fun injectDependencies(pSession: MdlSession?)
    {
        // The session must not be null here; a null session throws NullPointerException before any
        // injection runs.
        MdlAccountActivationModalDependencyFactory.inject(this, pSession!!)
    }

}
