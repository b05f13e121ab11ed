/*
 * An event delegate for this step that hands its injected mediator to the generic wizard-step
 * delegate base and adds nothing of its own.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie3howofteninthepastyear

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepEventDelegate

import javax.inject.Inject

class MdlHowOftenInPastYearWizardStepEventDelegate @Inject constructor(mediator: MdlHowOftenInPastYearWizardStepMediator) : FwfRodeoWizardStepEventDelegate<MdlHowOftenInPastYearWizardStepMediator>(mediator)
