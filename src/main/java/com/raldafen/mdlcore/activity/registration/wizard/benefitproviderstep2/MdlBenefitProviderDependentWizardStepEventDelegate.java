/*
 * Event delegate for the dependent benefit-provider step; it adds no behavior of its own and only
 * passes the injected mediator up to the base event delegate.
 */
package com.raldafen.mdlcore.activity.registration.wizard.benefitproviderstep2;

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepEventDelegate;

import javax.inject.Inject;

public class MdlBenefitProviderDependentWizardStepEventDelegate extends FwfRodeoWizardStepEventDelegate<MdlBenefitProviderDependentWizardStepMediator> {

    @Inject
    public MdlBenefitProviderDependentWizardStepEventDelegate(MdlBenefitProviderDependentWizardStepMediator mediator) {
        super(mediator);
    }
}
