/*
 * Declares the lifestyle screen. It builds its dependency component by passing itself and the
 * session to the lifestyle factory, and it reports its class name and the LIFESTYLE analytics
 * screen to the base page.
 */
package com.raldafen.mdlcore.page.lifestyle

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPage
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlLifestylePage : MdlRodeoPage<MdlLifestylePage, MdlLifestyleEventDelegate>() {

    override fun buildDaggerComponent(pSession: MdlSession): RodeoDependencyFactory.Component<MdlLifestylePage> {
        return MdlLifestyleDependencyFactory.buildDaggerComponent(this, pSession)
    }

    /**
     * javaClass is the runtime class, so a subclass would report its own name.
     */
    override fun getScreenClassName(): String {
        return this.javaClass.simpleName
    }

    override fun getAnalyticsScreenName(): MdlAnalyticScreen {
        return MdlAnalyticScreen.LIFESTYLE
    }
}
