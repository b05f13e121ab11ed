/*
 * Passes the injected benefit provider mediator to its base event delegate and adds no behavior of
 * its own.
 */
package com.raldafen.mdlcore.activity.registration.wizard.benefitproviderstep1;

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepEventDelegate;

import javax.inject.Inject;

public class MdlBenefitProviderWizardStepEventDelegate extends FwfRodeoWizardStepEventDelegate<MdlBenefitProviderWizardStepMediator> {

    @Inject
    public MdlBenefitProviderWizardStepEventDelegate(MdlBenefitProviderWizardStepMediator mediator) {
        super(mediator);
    }
}
