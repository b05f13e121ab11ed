/*
 * Secure activity for the request-an-appointment flow. It builds its Dagger graph through the
 * dependency factory and reports a fixed analytics screen.
 */
package com.raldafen.mdlcore.activity.requestappointment

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

/**
 * Activity to start Request an Appointment flow.
 */
class MdlRequestAppointmentActivity : SecureMdlRodeoActivity<MdlRequestAppointmentEventDelegate>() {

    override fun injectDependencies(pSession: MdlSession?) {
        // The session must be non-null here, because a null session throws before injection runs.
        MdlRequestAppointmentDependencyFactory.inject(this, pSession!!)
    }

    override fun getAnalyticsScreenName(): MdlAnalyticScreen {
        return MdlAnalyticScreen.SAV_REQUEST_APPOINTMENT
    }

    override fun getScreenClassName() = javaClass.simpleName

}
