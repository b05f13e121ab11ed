/*
 * Event delegate for the learn-more step. It passes the injected learn-more mediator to the base
 * event delegate and adds no behaviour of its own.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.learnmoreannualwellness;

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepEventDelegate;

import javax.inject.Inject;

public class MdlFindProviderLearnMoreAnnualWellnessWizardStepEventDelegate
        extends FwfRodeoWizardStepEventDelegate<MdlFindProviderLearnMoreAnnualWellnessWizardStepMediator> {

    @Inject
    public MdlFindProviderLearnMoreAnnualWellnessWizardStepEventDelegate(MdlFindProviderLearnMoreAnnualWellnessWizardStepMediator pMediator) {
        super(pMediator);
    }
}
