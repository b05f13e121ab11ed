/*
 * Declares the support-call page. Its Dagger component comes from the support-call factory, given
 * this page and the session, and it reports its simple class name and the SUPPORT_CALL analytics
 * screen.
 */
package com.raldafen.mdlcore.page.supportcall

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPage
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlSupportCallPage : MdlRodeoPage<MdlSupportCallPage, MdlSupportCallEventDelegate>() {

    override fun buildDaggerComponent(pSession: MdlSession): RodeoDependencyFactory.Component<MdlSupportCallPage> {
        return MdlSupportCallDependencyFactory.buildDaggerComponent(this, pSession)
    }

    override fun getScreenClassName(): String {
        return this.javaClass.simpleName
    }

    override fun getAnalyticsScreenName(): MdlAnalyticScreen {
        return MdlAnalyticScreen.SUPPORT_CALL
    }
}
