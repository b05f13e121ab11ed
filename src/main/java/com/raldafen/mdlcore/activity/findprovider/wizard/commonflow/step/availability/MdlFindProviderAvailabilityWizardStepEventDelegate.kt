/*
 * Gives the availability step an injectable event delegate that passes its injected mediator to
 * the generic wizard step event delegate.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.availability

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepEventDelegate

import javax.inject.Inject

class MdlFindProviderAvailabilityWizardStepEventDelegate
@Inject
constructor(
    mediator: MdlFindProviderAvailabilityWizardStepMediator
) : FwfRodeoWizardStepEventDelegate<MdlFindProviderAvailabilityWizardStepMediator>(mediator)
