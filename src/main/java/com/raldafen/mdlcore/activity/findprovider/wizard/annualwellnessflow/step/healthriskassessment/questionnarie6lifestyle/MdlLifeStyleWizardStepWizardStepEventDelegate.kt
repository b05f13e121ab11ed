/*
 * Ties the generic base delegate to MdlLifeStyleWizardStepMediator, which Dagger injects; it adds
 * no behaviour of its own.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie6lifestyle

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepEventDelegate

import javax.inject.Inject

class MdlLifeStyleWizardStepWizardStepEventDelegate @Inject constructor(mediator: MdlLifeStyleWizardStepMediator) : FwfRodeoWizardStepEventDelegate<MdlLifeStyleWizardStepMediator>(mediator) {

}
