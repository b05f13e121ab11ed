/*
 * Wizard step page that plugs the result step into the wizard framework. It hands graph building
 * to its dependency factory, which makes a new component for each page, so the controller and
 * mediator are not shared with other steps. It reports a fixed analytics screen and its own
 * runtime class name for tracking.
 */
package com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.results;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStep;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

/**
 * Last step of the assessment: posts the answers and shows the score.
 */
public class MdlBehavioralHealthAssessmentResultWizardStep
    extends FwfRodeoWizardStep<MdlBehavioralHealthAssessmentResultWizardStep, MdlBehavioralHealthAssessmentResultWizardStepEventDelegate> {

    @Override
    protected RodeoDependencyFactory.Component<MdlBehavioralHealthAssessmentResultWizardStep> buildDaggerComponent(MdlSession session) {
        return MdlBehavioralHealthAssessmentResultWizardStepDependencyFactory.buildDaggerComponent(this, session);
    }

    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.BEHAVIORAL_HEALTH_ASSESSMENT_RESULT;
    }

    @Override
    protected String getScreenClassName() {
        // Uses the runtime class, so a subclass reports its own simple name.
        return getClass().getSimpleName();
    }
}
