/*
 * Screen for future-visit details: it builds its Dagger graph through
 * MdlFutureVisitDetailsDependencyFactory, passing itself and the session, and reports
 * FUTURE_VISIT_DETAILS as its analytics screen.
 */
package com.raldafen.mdlcore.page.futurevisitdetails

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPage
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlFutureVisitDetailsPage : MdlRodeoPage<MdlFutureVisitDetailsPage, MdlFutureVisitDetailsEventDelegate>() {

    override fun buildDaggerComponent(pSession: MdlSession): RodeoDependencyFactory.Component<MdlFutureVisitDetailsPage> {
        return MdlFutureVisitDetailsDependencyFactory.buildDaggerComponent(this, pSession)
    }

    override fun getAnalyticsScreenName(): MdlAnalyticScreen {
        return MdlAnalyticScreen.FUTURE_VISIT_DETAILS
    }

    override fun getScreenClassName(): String {
        // Reads the runtime class, so a subclass would report its own name.
        return javaClass.simpleName
    }
}
