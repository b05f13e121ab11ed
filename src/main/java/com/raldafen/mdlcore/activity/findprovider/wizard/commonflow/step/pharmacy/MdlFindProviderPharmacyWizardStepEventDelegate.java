/*
 * Binds the pharmacy step's mediator into the generic wizard step event delegate by passing the
 * injected mediator to the superclass constructor.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.pharmacy;

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepEventDelegate;

import javax.inject.Inject;

public class MdlFindProviderPharmacyWizardStepEventDelegate
        extends FwfRodeoWizardStepEventDelegate<MdlFindProviderPharmacyWizardStepMediator> {

    @Inject
    public MdlFindProviderPharmacyWizardStepEventDelegate(MdlFindProviderPharmacyWizardStepMediator pMediator) {
        super(pMediator);
    }
}
