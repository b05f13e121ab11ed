package com.raldafen.mdlcore.activity.confirmappointment

import com.raldafen.mdlcore.activity.confirmappointment.coordinator.MdlConfirmAppointmentCoordinator
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlSecureRodeoWizardCoordinatorActivity
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

/**
 * Confirm and pay for an appointment: payment, address and review steps, then the booking.
 */
internal class MdlConfirmAppointmentActivity : MdlSecureRodeoWizardCoordinatorActivity<MdlConfirmAppointmentEventDelegate, MdlConfirmAppointmentCoordinator>() {

    override fun injectDependencies(pSession: MdlSession?) {
        // Throws NullPointerException when no session is passed: the wizard needs a signed-in
        // patient.
        MdlConfirmAppointmentDependencyFactory.inject(this, pSession!!)
    }

    // Each step reports its own screen.
    override fun getAnalyticsScreenName(): MdlAnalyticScreen = MdlAnalyticScreen.DO_NOT_TRACK

    override fun getScreenClassName(): String = javaClass.simpleName
}
