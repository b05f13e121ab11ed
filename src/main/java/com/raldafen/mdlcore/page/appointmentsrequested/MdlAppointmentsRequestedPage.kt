/*
 * Defines the requested-appointments page. It reports its analytics screen and class name, and it
 * builds its Dagger component by handing itself and the session to the dependency factory.
 */
package com.raldafen.mdlcore.page.appointmentsrequested

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPage
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlAppointmentsRequestedPage : MdlRodeoPage<MdlAppointmentsRequestedPage, MdlAppointmentsRequestedEventDelegate>() {
    override fun getAnalyticsScreenName() = MdlAnalyticScreen.APPOINTMENT_REQUESTED
    /**
     * Uses the class's simple name, so renaming the class changes the reported value.
     */
    override fun getScreenClassName() = MdlAppointmentsRequestedPage::class.java.simpleName

    override fun buildDaggerComponent(pSession: MdlSession): RodeoDependencyFactory.Component<MdlAppointmentsRequestedPage>
            = MdlAppointmentsRequestedDependencyFactory.buildDaggerComponent(this, pSession)
}
