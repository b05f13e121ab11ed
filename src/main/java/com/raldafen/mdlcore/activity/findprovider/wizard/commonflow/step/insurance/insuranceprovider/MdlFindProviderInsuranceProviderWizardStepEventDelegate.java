/*
 * Gives the framework's event delegate the insurance-payer step's mediator, which it receives
 * through injection and hands to the base class.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.insurance.insuranceprovider;

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepEventDelegate;

import javax.inject.Inject;

public class MdlFindProviderInsuranceProviderWizardStepEventDelegate
        extends FwfRodeoWizardStepEventDelegate<MdlFindProviderInsuranceProviderWizardStepMediator> {

    @Inject
    public MdlFindProviderInsuranceProviderWizardStepEventDelegate(MdlFindProviderInsuranceProviderWizardStepMediator pMediator) {
        super(pMediator);
    }
}
