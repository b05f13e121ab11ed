/*
 * Event delegate for the question wizard step that passes its mediator to the wizard step event
 * delegate base class; the component installs it on the page through RodeoPage member injection.
 */
package com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.question;

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepEventDelegate;

import javax.inject.Inject;

class MdlBehavioralHealthAssessmentWizardStepEventDelegate extends FwfRodeoWizardStepEventDelegate<MdlBehavioralHealthAssessmentWizardStepMediator> {
    @Inject
    MdlBehavioralHealthAssessmentWizardStepEventDelegate(final MdlBehavioralHealthAssessmentWizardStepMediator mdlBehavioralHealthAssessmentQuestionsMediator) {
        super(mdlBehavioralHealthAssessmentQuestionsMediator);
    }
}
