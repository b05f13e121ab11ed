/*
 * Declares the past-year step's injectable event delegate, which hands its mediator to
 * FwfRodeoWizardStepEventDelegate and adds nothing else.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie2pastyear

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepEventDelegate

import javax.inject.Inject

class MdlPastYearWizardStepEventDelegate @Inject constructor(
        mediator: MdlPastYearWizardStepMediator)
    : FwfRodeoWizardStepEventDelegate<MdlPastYearWizardStepMediator>(mediator)
