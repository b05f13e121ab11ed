/*
 * Defines the appointments history page, which builds its Dagger component from this package's
 * dependency factory and reports its screen class name and analytics screen.
 */
package com.raldafen.mdlcore.page.appointmentshistory

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPage
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlAppointmentsHistoryPage : MdlRodeoPage<MdlAppointmentsHistoryPage, MdlAppointmentsHistoryEventDelegate>() {

    override fun buildDaggerComponent(pSession: MdlSession): RodeoDependencyFactory.Component<MdlAppointmentsHistoryPage> {
        return MdlAppointmentsHistoryDependencyFactory.buildDaggerComponent(this, pSession)
    }

    /**
     * Uses the simple name of the runtime class, so a subclass reports its own name.
     */
    override fun getScreenClassName(): String {
        return javaClass.simpleName
    }

    override fun getAnalyticsScreenName(): MdlAnalyticScreen
        = MdlAnalyticScreen.APPOINTMENT_HISTORY
}
