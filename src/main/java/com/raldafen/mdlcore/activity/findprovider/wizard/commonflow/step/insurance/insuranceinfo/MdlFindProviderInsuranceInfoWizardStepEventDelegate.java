/*
 * Event delegate for the insurance-info step; it only passes the injected mediator to its base
 * class and has no logic of its own.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.insurance.insuranceinfo;

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepEventDelegate;

import javax.inject.Inject;

public class MdlFindProviderInsuranceInfoWizardStepEventDelegate
        extends FwfRodeoWizardStepEventDelegate<MdlFindProviderInsuranceInfoWizardStepMediator> {

    @Inject
    public MdlFindProviderInsuranceInfoWizardStepEventDelegate(MdlFindProviderInsuranceInfoWizardStepMediator pMediator) {
        super(pMediator);
    }
}
