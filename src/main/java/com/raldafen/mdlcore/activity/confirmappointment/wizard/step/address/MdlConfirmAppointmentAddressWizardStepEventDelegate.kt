/*
 * Hands the address step's events to its mediator through the shared
 * FwfRodeoWizardStepEventDelegate base class.
 */
package com.raldafen.mdlcore.activity.confirmappointment.wizard.step.address

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepEventDelegate
import javax.inject.Inject

internal class MdlConfirmAppointmentAddressWizardStepEventDelegate @Inject constructor(
        mediator: MdlConfirmAppointmentAddressWizardStepMediator
) : FwfRodeoWizardStepEventDelegate<MdlConfirmAppointmentAddressWizardStepMediator>(mediator)
