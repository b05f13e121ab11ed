/*
 * Event delegate for this step. Dagger injects the step's mediator, and this class hands it to the
 * base delegate without adding behavior of its own.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie5botheredbythefollowing

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepEventDelegate

import javax.inject.Inject

class MdlBotheredByTheFollowingWizardStepEventDelegate @Inject
constructor(mediator: MdlBotheredByTheFollowingWizardStepMediator)
    : FwfRodeoWizardStepEventDelegate<MdlBotheredByTheFollowingWizardStepMediator>(mediator)
