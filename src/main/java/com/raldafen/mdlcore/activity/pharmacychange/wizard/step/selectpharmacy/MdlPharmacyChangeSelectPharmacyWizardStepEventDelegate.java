/*
 * Binds the shared wizard-step event handling to this step's mediator type; the base class
 * receives events and forwards them to the mediator.
 */
package com.raldafen.mdlcore.activity.pharmacychange.wizard.step.selectpharmacy;

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepEventDelegate;

import javax.inject.Inject;

class MdlPharmacyChangeSelectPharmacyWizardStepEventDelegate extends FwfRodeoWizardStepEventDelegate<MdlPharmacyChangeSelectPharmacyWizardStepMediator> {

    @Inject
    MdlPharmacyChangeSelectPharmacyWizardStepEventDelegate(MdlPharmacyChangeSelectPharmacyWizardStepMediator mediator) {
        super(mediator);
    }
}
