/*
 * Question step of the assessment wizard; FwfRodeoWizardStep calls back here for a dependency
 * component built from the session, and for the analytics screen and class name it reports.
 */
package com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.question;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStep;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

/**
 * One question of the assessment; a new instance is shown for each question.
 */
public class MdlBehavioralHealthAssessmentWizardStep
    extends FwfRodeoWizardStep<MdlBehavioralHealthAssessmentWizardStep, MdlBehavioralHealthAssessmentWizardStepEventDelegate> {

    @Override
    protected RodeoDependencyFactory.Component<MdlBehavioralHealthAssessmentWizardStep> buildDaggerComponent(MdlSession session) {
        return MdlBehavioralHealthAssessmentWizardStepDependencyFactory.buildDaggerComponent(this, session);
    }

    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        // Differs from the wizard activity's BEHAVIORAL_HEALTH_ASSESSMENT_WIZARD, so question
        // views are reported apart from the wizard itself.
        return MdlAnalyticScreen.BEHAVIORAL_HEALTH_ASSESSMENT;
    }

    @Override
    protected String getScreenClassName() {
        // Uses the runtime class, so a subclass reports its own name.
        return getClass().getSimpleName();
    }
}
