/*
 * Activity that shows the dashboard web view, builds its dependencies through the factory, and
 * reports a fixed analytics screen and its own class name.
 */
package com.raldafen.mdlcore.activity.dashboardwebview

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlDashboardWebViewActivity : SecureMdlRodeoActivity<MdlDashboardWebViewEventDelegate>() {
    override fun injectDependencies(pSession: MdlSession?) {
        // The !! throws if the session is null, so injection needs a session.
        MdlDashboardWebViewDependencyFactory.inject(this, pSession!!)
    }

    override fun getAnalyticsScreenName(): MdlAnalyticScreen
        = MdlAnalyticScreen.DASHBOARD_WEB_VIEW
    override fun getScreenClassName(): String
        = this.javaClass.simpleName
}
