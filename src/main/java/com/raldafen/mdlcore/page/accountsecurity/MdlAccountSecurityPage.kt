/*
 * Declares the account security page, which reports the ACCOUNT_SECURITY analytics screen. It
 * builds its dependency component from MdlAccountSecurityDependencyFactory with the session.
 */
package com.raldafen.mdlcore.page.accountsecurity

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPage
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlAccountSecurityPage : MdlRodeoPage<MdlAccountSecurityPage, MdlAccountSecurityEventDelegate>() {
    override fun getAnalyticsScreenName(): MdlAnalyticScreen
        = MdlAnalyticScreen.ACCOUNT_SECURITY

    /**
     * javaClass is resolved at runtime, so a subclass would report its own name.
     */
    override fun getScreenClassName(): String
        = javaClass.simpleName

    override fun buildDaggerComponent(pSession: MdlSession): RodeoDependencyFactory.Component<MdlAccountSecurityPage> {
        return MdlAccountSecurityDependencyFactory.buildDaggerComponent(this, pSession)
    }

}
