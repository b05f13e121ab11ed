/*
 * Defines the address step of the confirm-appointment wizard: its screen title, analytics screen
 * and screen class name, with its dependencies built per session by the matching dependency
 * factory.
 */
package com.raldafen.mdlcore.activity.confirmappointment.wizard.step.address

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStep
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

internal class MdlConfirmAppointmentAddressWizardStep: FwfRodeoWizardStep<
        MdlConfirmAppointmentAddressWizardStep,
        MdlConfirmAppointmentAddressWizardStepEventDelegate>() {

    override fun buildDaggerComponent(pSession: MdlSession): RodeoDependencyFactory.Component<MdlConfirmAppointmentAddressWizardStep> =
            MdlConfirmAppointmentAddressWizardStepDependencyFactory.buildDaggerComponent(this, pSession)

    override fun getTitle(): Int
        = R.string.fwf__address

    override fun getAnalyticsScreenName(): MdlAnalyticScreen = MdlAnalyticScreen.CONFIRM_APPOINTMENT_ADDRESS

    /**
     * Uses the runtime class's simple name, so a subclass would report its own name.
     */
    override fun getScreenClassName(): String = javaClass.simpleName
}
