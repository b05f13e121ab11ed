/*
 * Declares the past-visit details page. It gets its dependency component from
 * MdlPastVisitDetailsDependencyFactory and reports its class name and a fixed analytics screen.
 */
package com.raldafen.mdlcore.page.pastvisitdetails

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPage
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlPastVisitDetailsPage : MdlRodeoPage<MdlPastVisitDetailsPage, MdlPastVisitDetailsEventDelegate>() {
    override fun buildDaggerComponent(pSession: MdlSession): RodeoDependencyFactory.Component<MdlPastVisitDetailsPage> {
        return MdlPastVisitDetailsDependencyFactory.buildDaggerComponent(this, pSession)
    }

    override fun getScreenClassName(): String {
        // Returns the runtime class's simple name, which is "MdlPastVisitDetailsPage" unless the
        // class is subclassed.
        return this.javaClass.simpleName
    }

    override fun getAnalyticsScreenName(): MdlAnalyticScreen {
        return MdlAnalyticScreen.PAST_VISIT_DETAILS
    }
}
