/*
 * Event delegate for this step that adds nothing to its base class and only passes the injected
 * mediator to it.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie4howdoyourate

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepEventDelegate

import javax.inject.Inject

class MdlHowDoYouRateWizardStepEventDelegate @Inject constructor(
        mediator: MdlHowDoYouRateWizardStepMediator
) : FwfRodeoWizardStepEventDelegate<MdlHowDoYouRateWizardStepMediator>(mediator)
