/*
 * Appointments page entry point: it names itself for analytics and builds its dependency component
 * from the appointments factory, passing itself and the session.
 */
package com.raldafen.mdlcore.page.appointments

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPage
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlAppointmentsPage : MdlRodeoPage<MdlAppointmentsPage, MdlAppointmentsEventDelegate>() {

    /**
     * Returns the runtime class's simple name, for example MdlAppointmentsPage.
     */
    override fun getScreenClassName(): String = javaClass.simpleName

    override fun getAnalyticsScreenName(): MdlAnalyticScreen = MdlAnalyticScreen.APPOINTMENTS

    override fun buildDaggerComponent(pSession: MdlSession): RodeoDependencyFactory.Component<MdlAppointmentsPage> =
            MdlAppointmentsDependencyFactory.buildDaggerComponent(this, pSession)
}
