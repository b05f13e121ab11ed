package com.raldafen.mdlcore.fwfrodeo.rodeo.fwf;

/**
 * Event delegate of a wizard step page: every lifecycle call passes through to the step mediator.
 */
public abstract class FwfRodeoWizardStepEventDelegate<M extends FwfRodeoWizardStepMediator<?, ?, ?, ?>> extends FwfRodeoEventDelegate<M> {

    public FwfRodeoWizardStepEventDelegate(M mediator) {
        super(mediator);
    }
}
