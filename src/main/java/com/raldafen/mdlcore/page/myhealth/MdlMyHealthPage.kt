/*
 * Defines the My Health page: its analytics screen, its class name for screen reporting, and how
 * it builds its dependency graph from itself and the session.
 */
package com.raldafen.mdlcore.page.myhealth

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPage
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlMyHealthPage : MdlRodeoPage<MdlMyHealthPage, MdlMyHealthEventDelegate>() {

    override fun getAnalyticsScreenName(): MdlAnalyticScreen
        = MdlAnalyticScreen.MY_HEALTH

    /**
     * Uses the runtime class's simple name, so a subclass reports its own name.
     */
    override fun getScreenClassName(): String
    =javaClass.simpleName

    override fun buildDaggerComponent(pSession: MdlSession): RodeoDependencyFactory.Component<MdlMyHealthPage> {
        return MdlMyHealthDependencyFactory.buildDaggerComponent(this, pSession)
    }
}
