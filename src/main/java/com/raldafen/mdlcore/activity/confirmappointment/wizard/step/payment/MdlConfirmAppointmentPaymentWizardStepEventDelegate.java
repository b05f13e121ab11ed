/*
 * Event delegate for the payment step. It passes its mediator to the generic wizard-step base
 * class, and the component creates a new instance for each injection.
 */
package com.raldafen.mdlcore.activity.confirmappointment.wizard.step.payment;

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepEventDelegate;

import javax.inject.Inject;

public class MdlConfirmAppointmentPaymentWizardStepEventDelegate
        extends FwfRodeoWizardStepEventDelegate<MdlConfirmAppointmentPaymentWizardStepMediator> {

    @Inject
    public MdlConfirmAppointmentPaymentWizardStepEventDelegate(MdlConfirmAppointmentPaymentWizardStepMediator pMediator) {
        super(pMediator);
    }
}
