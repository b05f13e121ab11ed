/*
 * Step controller that hands the injected assessment center to the shared base step controller and
 * adds nothing else; the @Inject constructor lets Dagger build it from a center.
 */
package com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.question;

import com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.common.MdlBehavioralHealthAssessmentBaseWizardStepController;
import com.raldafen.mdlcore.center.behavioralhealthassessment.BehavioralHealthAssessmentCenter;

import javax.inject.Inject;

class MdlBehavioralHealthAssessmentWizardStepController extends MdlBehavioralHealthAssessmentBaseWizardStepController {
    @Inject
    MdlBehavioralHealthAssessmentWizardStepController(final BehavioralHealthAssessmentCenter behavioralHealthAssessmentCenter) {
        super(behavioralHealthAssessmentCenter);
    }
}
