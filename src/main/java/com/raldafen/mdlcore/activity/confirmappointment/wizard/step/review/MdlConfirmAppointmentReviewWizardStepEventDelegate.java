package com.raldafen.mdlcore.activity.confirmappointment.wizard.step.review;

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepEventDelegate;

import javax.inject.Inject;

/**
 * Adds no behavior; it fixes the mediator type so the delegate can be injected.
 */
public class MdlConfirmAppointmentReviewWizardStepEventDelegate
        extends FwfRodeoWizardStepEventDelegate<MdlConfirmAppointmentReviewWizardStepMediator> {

    @Inject
    public MdlConfirmAppointmentReviewWizardStepEventDelegate(MdlConfirmAppointmentReviewWizardStepMediator pMediator) {
        super(pMediator);
    }
}
