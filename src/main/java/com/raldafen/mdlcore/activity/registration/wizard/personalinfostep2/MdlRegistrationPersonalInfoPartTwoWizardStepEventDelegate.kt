/*
 * Event delegate that only hands its injected mediator to the shared wizard-step base class and
 * adds no behavior of its own.
 */
package com.raldafen.mdlcore.activity.registration.wizard.personalinfostep2

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepEventDelegate

import javax.inject.Inject

class MdlRegistrationPersonalInfoPartTwoWizardStepEventDelegate @Inject constructor(mediator: MdlRegistrationPersonalInfoPartTwoWizardStepMediator) :
	FwfRodeoWizardStepEventDelegate<MdlRegistrationPersonalInfoPartTwoWizardStepMediator>(
		mediator
	)
