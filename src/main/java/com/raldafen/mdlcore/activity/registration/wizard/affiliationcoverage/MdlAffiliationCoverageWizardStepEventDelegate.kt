/*
 * Event delegate for the affiliation coverage step, forwarding to its mediator through
 * FwfRodeoWizardStepEventDelegate with nothing added.
 */
package com.raldafen.mdlcore.activity.registration.wizard.affiliationcoverage

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepEventDelegate

import javax.inject.Inject

class MdlAffiliationCoverageWizardStepEventDelegate @Inject constructor(mediator: MdlAffiliationCoverageWizardStepMediator) :
    FwfRodeoWizardStepEventDelegate<MdlAffiliationCoverageWizardStepMediator>(mediator)
