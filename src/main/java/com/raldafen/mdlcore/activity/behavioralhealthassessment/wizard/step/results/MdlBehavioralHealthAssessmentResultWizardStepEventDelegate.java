/*
 * Event delegate for the result step: Dagger injects the step's mediator, which is handed
 * unchanged to the framework base class; no behavior is added.
 */
package com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.results;

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepEventDelegate;

import javax.inject.Inject;

class MdlBehavioralHealthAssessmentResultWizardStepEventDelegate
        extends FwfRodeoWizardStepEventDelegate<MdlBehavioralHealthAssessmentResultWizardStepMediator> {

    @Inject
    MdlBehavioralHealthAssessmentResultWizardStepEventDelegate(MdlBehavioralHealthAssessmentResultWizardStepMediator mediator) {
        super(mediator);
    }
}
