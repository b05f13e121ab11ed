/*
 * Controller for the search criteria step that adds nothing to MdlRodeoController. The component
 * creates a new one with new for each mediator.
 */
package com.raldafen.mdlcore.activity.pharmacychange.wizard.step.searchcriteria;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;

import javax.inject.Inject;

class MdlPharmacyChangeSearchCriteriaWizardStepController extends MdlRodeoController {

    @Inject MdlPharmacyChangeSearchCriteriaWizardStepController() {
    }

}
