/*
 * Defines the upcoming-appointments screen for the rodeo page framework. It builds its Dagger
 * component from the session and reports its names for screen and analytics tracking.
 */
package com.raldafen.mdlcore.page.appointmentsupcomming

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPage
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlAppointmentsUpcomingPage : MdlRodeoPage<MdlAppointmentsUpcomingPage, MdlAppointmentsUpcomingEventDelegate>() {

    /**
     * Passes this page instance into the module, so the component's bindings belong to this page.
     */
    override fun buildDaggerComponent(pSession: MdlSession)
            : RodeoDependencyFactory.Component<MdlAppointmentsUpcomingPage> =
            MdlAppointmentsUpcomingDependencyFactory.buildDaggerComponent(this, pSession)

    /**
     * Reads the runtime class, which yields MdlAppointmentsUpcomingPage.
     */
    override fun getScreenClassName(): String = javaClass.simpleName

    override fun getAnalyticsScreenName(): MdlAnalyticScreen = MdlAnalyticScreen.APPOINTMENT_UPCOMING
}
