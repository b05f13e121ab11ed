/*
 * Ties the thank-you mediator to the generic wizard-step event delegate; it adds no behaviour of
 * its own.
 */
package com.raldafen.mdlcore.activity.registration.wizard.thankyou

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepEventDelegate

import javax.inject.Inject

class MdlThankYouWizardStepEventDelegate @Inject constructor(mediator: MdlThankYouWizardStepMediator) :
    FwfRodeoWizardStepEventDelegate<MdlThankYouWizardStepMediator>(mediator)
