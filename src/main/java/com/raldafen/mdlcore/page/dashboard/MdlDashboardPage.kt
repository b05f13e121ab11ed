/*
 * Dashboard page that builds its dependency component from the session, names itself for screen
 * tracking by its runtime class, and reports the DASHBOARD analytics screen.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPage
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlDashboardPage
    : MdlRodeoPage<MdlDashboardPage, MdlDashboardEventDelegate>() {

    override fun buildDaggerComponent(pSession: MdlSession): RodeoDependencyFactory.Component<MdlDashboardPage> {
        return MdlDashboardDependencyFactory
                .buildDaggerComponent(this, pSession) as RodeoDependencyFactory.Component<MdlDashboardPage>
    }

    override fun getScreenClassName(): String {
        // Uses the runtime class, so a subclass would report its own simple name.
        return javaClass.simpleName
    }

    override fun getAnalyticsScreenName(): MdlAnalyticScreen {
        return MdlAnalyticScreen.DASHBOARD
    }
}
