/*
 * Gives the base wizard step event delegate the screenings mediator by injection; the class adds
 * no behaviour of its own.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie7screenings

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepEventDelegate

import javax.inject.Inject

class MdlScreeningsWizardStepWizardStepEventDelegate @Inject
constructor(pMediator: MdlScreeningsWizardStepMediator) : FwfRodeoWizardStepEventDelegate<MdlScreeningsWizardStepMediator>(pMediator)
