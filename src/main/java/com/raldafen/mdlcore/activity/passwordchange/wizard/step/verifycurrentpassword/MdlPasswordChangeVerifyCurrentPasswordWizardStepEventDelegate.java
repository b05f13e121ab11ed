/*
 * Event delegate for the current-password step; it adds no behaviour of its own and only passes
 * its mediator to the base wizard-step event delegate.
 */
package com.raldafen.mdlcore.activity.passwordchange.wizard.step.verifycurrentpassword;

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepEventDelegate;

import javax.inject.Inject;

class MdlPasswordChangeVerifyCurrentPasswordWizardStepEventDelegate
        extends FwfRodeoWizardStepEventDelegate<MdlPasswordChangeVerifyCurrentPasswordWizardStepMediator> {

    @Inject
    MdlPasswordChangeVerifyCurrentPasswordWizardStepEventDelegate(MdlPasswordChangeVerifyCurrentPasswordWizardStepMediator mediator) {
        super(mediator);
    }
}
