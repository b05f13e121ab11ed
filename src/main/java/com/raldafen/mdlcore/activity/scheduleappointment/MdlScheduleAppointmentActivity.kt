/*
 * Hosts the schedule-appointment screen: it injects its dependencies through
 * MdlScheduleAppointmentDependencyFactory and reports SAV_SCHEDULE_APPOINTMENT as its analytics
 * screen.
 */
package com.raldafen.mdlcore.activity.scheduleappointment

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlScheduleAppointmentActivity : SecureMdlRodeoActivity<MdlScheduleAppointmentEventDelegate>() {

    /**
     * The session is force-unwrapped, so a null session throws NullPointerException before any
     * injection happens.
     */
    override fun injectDependencies(pSession: MdlSession?) =
            MdlScheduleAppointmentDependencyFactory.inject(this, pSession!!)


    override fun getAnalyticsScreenName(): MdlAnalyticScreen = MdlAnalyticScreen.SAV_SCHEDULE_APPOINTMENT

    override fun getScreenClassName() = javaClass.simpleName
}
