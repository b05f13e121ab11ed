/*
 * Hosts the confirm-requested-appointment modal, injecting dependencies from the session and
 * reporting a fixed analytics screen and its own simple class name.
 */
package com.raldafen.mdlcore.activity.confirmrequestedappointmentmodal

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

class MdlConfirmRequestedAppointmentModalActivity : SecureMdlRodeoActivity<MdlConfirmRequestedAppointmentModalEventDelegate>() {

    override fun injectDependencies(pSession: MdlSession?) {
        // The session is force-unwrapped, so a null session throws here before any injection
        // happens.
        MdlConfirmRequestedAppointmentModalDependencyFactory.inject(this, pSession!!)
    }

    override fun getAnalyticsScreenName(): MdlAnalyticScreen
        = MdlAnalyticScreen.CONFIRM_REQUESTED_APPOINTMENT

    override fun getScreenClassName(): String
        = this.javaClass.simpleName
}
