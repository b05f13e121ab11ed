/*
 * Base for the assessment step controllers: the center is given once in the constructor, and
 * subclasses read it through the protected getter.
 */
package com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.common;

import com.raldafen.mdlcore.center.behavioralhealthassessment.BehavioralHealthAssessmentCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;

/**
 * Shared by the assessment steps: holds the behavioral-health-assessment center.
 */
public abstract class MdlBehavioralHealthAssessmentBaseWizardStepController extends MdlRodeoController {

    /**
     * Final, so a controller keeps the center it was built with for its whole life.
     */
    private final BehavioralHealthAssessmentCenter mBehavioralHealthAssessmentCenter;

    protected MdlBehavioralHealthAssessmentBaseWizardStepController(final BehavioralHealthAssessmentCenter behavioralHealthAssessmentCenter) {
        mBehavioralHealthAssessmentCenter = behavioralHealthAssessmentCenter;
    }

    protected BehavioralHealthAssessmentCenter getBehavioralHealthAssessmentCenter() {
        return mBehavioralHealthAssessmentCenter;
    }
}
