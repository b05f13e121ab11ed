/*
 * Hosts the modal for cancelling a requested appointment, delegating injection to the dependency
 * factory and reporting its class name and a fixed analytics screen.
 */
package com.raldafen.mdlcore.activity.cancelrequestedappointmentmodal

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlCancelRequestedAppointmentModalActivity : SecureMdlRodeoActivity<MdlCancelRequestedAppointmentModalEventDelegate>() {

    /**
     * The !! throws if the session is null, before any component is built.
     */
    override fun injectDependencies(pSession : MdlSession?) =
        MdlCancelRequestedAppointmentModalDependencyFactory.inject(this, pSession!!)

    override fun getScreenClassName() = javaClass.simpleName
    override fun getAnalyticsScreenName() = MdlAnalyticScreen.CANCEL_REQUESTED_APPOINTMENT
}
