/*
 * Event delegate for the search criteria step. It only passes its mediator to
 * FwfRodeoWizardStepEventDelegate. The component places it on the step through RodeoPage's members
 * injector.
 */
package com.raldafen.mdlcore.activity.pharmacychange.wizard.step.searchcriteria;

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepEventDelegate;

import javax.inject.Inject;

class MdlPharmacyChangeSearchCriteriaWizardStepEventDelegate extends FwfRodeoWizardStepEventDelegate<MdlPharmacyChangeSearchCriteriaWizardStepMediator> {

    @Inject MdlPharmacyChangeSearchCriteriaWizardStepEventDelegate(MdlPharmacyChangeSearchCriteriaWizardStepMediator mediator) {
        super(mediator);
    }

}
